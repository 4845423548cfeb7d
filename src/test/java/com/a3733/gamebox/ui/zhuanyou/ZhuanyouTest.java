/*
 * Drives the game-transfer screens from the main screen as a logged-in user, against an in-process
 * API server whose store the tests read for expected counts, balances and records. Each test
 * starts from setUp's main screen. centre() opens the transfer centre, schemesOf() goes from there
 * to one game's scheme list, and row(), text() and nextScreen() read list rows and views and
 * follow started activities. Most checks read a store value before a click and then poll until the
 * store or screen shows the change.
 */
package com.a3733.gamebox.ui.zhuanyou;

import static com.a3733.gamebox.Host.asked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.BaseWebViewActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import apiserver.ApiServer;
import apiserver.Store;
import cn.melsavio.libraries.base.HMBaseAdapter;

/** Game transfer as the data file's user (300 transfer points): the games, a game's schemes, the application, the records. */
@RunWith(RobolectricTestRunner.class)
public class ZhuanyouTest {

    private MainActivity main;

    /**
     * Runs before every test, so each test starts from a newly opened main screen with the tester
     * logged in.
     */
    @Before
    public void openMainLoggedIn() throws ReflectiveOperationException {
        main = Host.openMain();
        Host.logIn(main);
        Host.dropStarted();
    }

    /**
     * ApiServer.start() is called on every use, and the store it returns is the one the screens'
     * requests read and write.
     */
    private static Store store() {
        return ApiServer.start().store();
    }

    /**
     * Reads the tester's "zyd" field from the store at call time, so a value read after a
     * submission already shows the deduction.
     */
    private static int points() {
        return store().find("users", "username", "tester").get("zyd").getAsInt();
    }

    /** The transfer centre from the main screen's panel. */
    private ZhuanyouMainActivity centre() {
        // The transfer centre is reached through the side menu: the menu icon first, then its
        // transfer item, with time advanced after each tap.
        main.findViewById(R.id.iv_menu).performClick();
        Host.advance(1000);
        main.findViewById(R.id.itemTransform).performClick();
        Host.advance(1000);
        return (ZhuanyouMainActivity) Host.followStart();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for a position that
        // has not been laid out; the short advance lets the layout run.
        list.scrollToPosition(position);
        Host.advance(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        View v = view.findViewById(id);
        // Only InputLayout and TextView are handled; any other view under that id would fail the
        // cast.
        return v instanceof InputLayout ? ((InputLayout) v).getText() : ((TextView) v).getText().toString();
    }

    private static Activity nextScreen() {
        // A one-slot array lets the polling lambda keep the intent it took, and the loop ends only
        // once some activity start is queued.
        Intent[] next = new Intent[1];
        Host.waitUntil(() -> (next[0] = Host.nextStarted()) != null);
        return Host.start(next[0]);
    }

    /** A game's schemes, opened from its row in the transfer games. */
    private ZhuanyouChooseSchemeActivity schemesOf(String title) {
        TabZhuanyouGameFragment games = (TabZhuanyouGameFragment) centre().pagerAdapter.getItem(0);
        // Counts the distinct gameIds in zhuanyouRules, so the wait below ends only when the list
        // has one row per transferable game and has stopped loading.
        Set<String> transferable = new HashSet<>();
        store().table("zhuanyouRules").forEach(r -> transferable.add(r.getAsJsonObject().get("gameId").getAsString()));
        Host.advance(600);
        Host.waitUntil(() -> games.gameAdapter.getDataCount() == transferable.size() && !games.loading);
        // The scan keeps the last row whose title matches; with no match position stays -1 and
        // row() fails to find a holder.
        int position = -1;
        for (int i = 0; i < games.gameAdapter.getDataCount(); i++) {
            if (title.equals(games.gameAdapter.getItem(i).getTitle())) {
                position = i;
            }
        }
        View game = row(games.recyclerView, position);
        assertEquals(title, text(game, R.id.tvTitle));
        Host.advance(1000);
        game.performClick();
        return (ZhuanyouChooseSchemeActivity) nextScreen();
    }

    @Test
    public void aSearchClearedWhileItRunsListsEveryGameAgain() {
        TabZhuanyouGameFragment games = (TabZhuanyouGameFragment) centre().pagerAdapter.getItem(0);
        Host.advance(600);
        Host.waitUntil(() -> games.gameAdapter.getDataCount() > 0 && !games.loading);
        int all = games.gameAdapter.getDataCount();
        // the box is cleared while the search for its text still runs
        games.etSearch.setText("剑");
        games.etSearch.setText("");
        // The first wait, the 400 ms advance and the second wait let both searches run to the end,
        // so the counts below are compared only after the clearing search.
        Host.waitUntil(() -> !games.loading);
        Host.advance(400);
        Host.waitUntil(() -> !games.loading);
        assertEquals("", games.keyword);
        // all is the full list count taken before any search, so the cleared box must bring back
        // the same number of rows.
        assertEquals(all, games.gameAdapter.getDataCount());
    }

    @Test
    public void transferIntoAGameWithAScheme() {
        ZhuanyouChooseSchemeActivity schemes = schemesOf("剑侠奇缘");
        assertEquals("剑侠奇缘", text(schemes.getWindow().getDecorView(), R.id.tvTitle));
        // the balance heads the game's rules, one row each
        int balance = points();
        Host.waitUntil(() -> schemes.ruleAdapter.getDataCount() == 3);
        Host.settle();
        assertEquals(String.valueOf(balance), text(row(schemes.recyclerView, 0), R.id.tvPoint));
        assertEquals("转游点按您在原游戏的累计充值计算", text(row(schemes.recyclerView, 0), R.id.tvTips));
        // Position 1 is the first rule, because position 0 holds the balance header.
        View cheap = row(schemes.recyclerView, 1);
        assertEquals("消耗转游点: 100转游点", text(cheap, R.id.tvTransFormPoint));
        assertEquals("奖励: 充值100元可转游领取首充礼包", text(cheap, R.id.tvEncourageMent));
        assertEquals("条件: 100元", text(cheap, R.id.tvCondition));

        Host.advance(1000);
        cheap.performClick();
        // The intent is kept so it can be handed back to the scheme screen with the form's result
        // further down.
        Intent asked = Host.nextStarted();
        ZhuanyouSubmitActivity form = (ZhuanyouSubmitActivity) Host.start(asked);
        View page = form.getWindow().getDecorView();
        assertEquals("tester", text(page, R.id.inputAccount));
        assertEquals("剑侠奇缘", text(page, R.id.inputGame));
        assertEquals("充值100元可转游领取首充礼包", text(page, R.id.tvTips));

        // the user has set no QQ: the tip says where, and its button goes there
        long before = asked("user/infoEx");
        form.findViewById(R.id.btnGetQQ).performClick();
        Host.waitUntil(() -> asked("user/infoEx") > before && ShadowDialog.getLatestDialog() instanceof GetQQTipDialog);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        TextView toProfile = tip.findViewById(R.id.btnClose);
        assertEquals("前去设置", toProfile.getText().toString());
        toProfile.performClick();
        Host.idle();
        assertTrue(!tip.isShowing());
        assertEquals(MyProfileActivity.class.getName(), Host.nextStarted().getComponent().getClassName());

        ((InputLayout) form.findViewById(R.id.inputServer)).setText("双线1服");
        ((InputLayout) form.findViewById(R.id.inputRoleName)).setText("云游侠");
        ((InputLayout) form.findViewById(R.id.inputQQ)).setText("10086");
        // The new record is expected at the end of the user's records, so it is read at index kept
        // once the count has grown by one.
        int kept = store().filter("zhuanyouRecords", "userId", "10001").size();
        form.findViewById(R.id.tvSubmit).performClick();
        Host.waitUntil(() -> store().filter("zhuanyouRecords", "userId", "10001").size() == kept + 1);
        Host.waitUntil(() -> shadowOf(form).getResultCode() == Activity.RESULT_OK);
        JsonObject record = store().filter("zhuanyouRecords", "userId", "10001").get(kept);
        assertEquals("1", record.get("gameId").getAsString());
        assertEquals("1", record.get("ruleId").getAsString());
        assertEquals("双线1服", record.get("gameArea").getAsString());
        assertEquals("云游侠", record.get("gameRoleName").getAsString());
        assertEquals("10086", record.get("contact").getAsString());
        // The chosen rule costs 100, so 300 becomes 200.
        assertEquals(balance - 100, points());
        // the scheme screen closes once the application is in
        shadowOf(schemes).receiveResult(asked, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        assertTrue(schemes.isFinishing());
        Host.settle();
    }

    @Test
    public void theSchemesServiceEntryOpensTheServicePage() {
        ZhuanyouChooseSchemeActivity schemes = schemesOf("剑侠奇缘");
        Host.tapText(schemes.getWindow().getDecorView(), "客服中心");
        Intent page = Host.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ApiUrls.getServiceCenterUrl(), page.getStringExtra(BaseWebViewActivity.EXTRA_URL));
    }

    @Test
    public void myRecordsOpenARecordsDetail() {
        ZhuanyouMainActivity centre = centre();
        // Switching without animation lets Host.idle() bring up the records tab at once.
        centre.viewPager.setCurrentItem(1, false);
        Host.idle();
        TabZhuanyouRecordFragment records = (TabZhuanyouRecordFragment) centre.pagerAdapter.getItem(1);
        int mine = store().filter("zhuanyouRecords", "userId", "10001").size();
        // The adapter can still be null until the tab has loaded, so the wait checks for null
        // before it compares the count with the user's records in the store.
        Host.waitUntil(() -> records.recordAdapter != null && records.recordAdapter.getDataCount() == mine);
        // the data file's record, newest last: 星辰大海's 200-point scheme, paid out
        View row = row(records.recyclerView, mine - 1);
        assertEquals("星辰大海", text(row, R.id.tvTitle));
        assertEquals("已发放", text(row, R.id.tvSubTitle));
        Host.advance(1000);
        long before = asked("zhuanyou/recordDetail");
        row.performClick();
        ZhuanyouDetailActivity detail = (ZhuanyouDetailActivity) Host.followStart();
        View page = detail.getWindow().getDecorView();
        assertEquals("星辰大海", text(page, R.id.tvTitle));
        assertEquals("已发放", text(page, R.id.tvStatus));
        assertEquals("tester", text(page, R.id.tvAccount));
        assertEquals("一区", text(page, R.id.tvAreaServer));
        assertEquals("星河", text(page, R.id.tvRoleName));
        assertEquals("77", text(page, R.id.tvRoleId));
        assertEquals("10000", text(page, R.id.tvQq));
        assertEquals("200点", text(page, R.id.tvConsumeChargePoint));
        assertEquals("充值200元可转游领取豪华礼包", text(page, R.id.tvEncourageMent));
        // the server's sum of the record
        Host.waitUntil(() -> asked("zhuanyou/recordDetail") > before && !text(page, R.id.tvSumCount).isEmpty());
        assertTrue(detail.findViewById(R.id.ll_sumCount).isShown());
        assertEquals("消耗200转游点，已发放", text(page, R.id.tvSumCount));
        Host.settle();
    }

    @Test
    public void aSchemeBeyondTheBalanceIsNotOffered() {
        ZhuanyouChooseSchemeActivity schemes = schemesOf("剑侠奇缘");
        Host.waitUntil(() -> schemes.ruleAdapter.getDataCount() == 3);
        Host.settle();
        // Position 2 is the second rule, which costs 500.
        View dear = row(schemes.recyclerView, 2);
        assertEquals("消耗转游点: 500转游点", text(dear, R.id.tvTransFormPoint));
        assertTrue(points() < 500);
        Host.advance(1000);
        dear.performClick();
        assertEquals("转游点不足", ShadowToast.getTextOfLatestToast());
        // The click ends with a toast and no started activity, so no form opens for a rule the
        // balance can't cover.
        assertEquals(null, Host.nextStarted());
    }
}
