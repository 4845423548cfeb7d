/*
 * Tests the main screen's menu panel while logged in as the store's tester user: clocking in and
 * the server's refusal of a second clock-in, the menu button's place beside the float icon, the
 * screen each entry opens, the check-in line's geometry, the rebate centre's list and the gold
 * records. setUp opens the main screen, logs in and drops the intents started so far, so each test
 * begins at the main screen with nothing queued. openPanel and panelItem handle the recycle guide
 * that can cover the panel on its first open and must be closed before entries are tapped. Results
 * are checked both in the store and in UserManager's cached user.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.MainServerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.index.CheckInActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;
import com.a3733.gamebox.widget.FloatIconService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import apiserver.ApiServer;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

/** The main screen's action panel as the data file's user: clock in, the rebate centre and gold records. */
@RunWith(RobolectricTestRunner.class)
public class ClockInTest {

    private MainActivity main;

    @Before
    public void openMainLoggedIn() {
        main = Host.openMain();
        Host.logIn(main);
        Host.dropStarted();
    }

    /** Taps the menu button; on the first open, the recycle guide over the panel is closed by its button. */
    private void openPanel() {
        // Advancing the clock by 1000 ms lets the panel finish opening before anything inside it
        // is looked up.
        Host.tap(main.findViewById(R.id.iv_menu));
        Host.advance(1000);
        View gotIt = main.findViewById(R.id.confirm);
        // The guide appears only on the first open, so the check lets openPanel serve tests that
        // open the panel more than once.
        if (gotIt != null && gotIt.isShown()) {
            Host.tap(gotIt);
        }
    }

    /**
     * Opens the panel, taps the entry with the given id and answers the activity that tap started.
     */
    private Activity panelItem(int id) {
        openPanel();
        Host.tap(main.findViewById(id));
        Host.advance(1000);
        return Host.followStart();
    }

    /**
     * Looks the tester up afresh each time, so readings taken before and after a clock-in come
     * from the store's current data.
     */
    private static JsonObject tester() {
        return ApiServer.start().store().find("users", "username", "tester");
    }

    @Test
    public void clockInOnceADayThenServerSaysAlreadyDone() {
        // the check-in screen is open and not yet clocked in
        Activity screen = Host.start(new Intent(main, ClockInActivity.class));
        // The button is kept so it can be clicked later, after the clock-in made from the panel
        // has already been recorded.
        TextView button = screen.findViewById(R.id.btnClockIn);
        assertTrue(button.isEnabled());

        // A clock-in is expected to add exactly 10 gold, e.g. 50 before gives 60 after, on the
        // server and in the cached user alike.
        long goldBefore = tester().get("gold").getAsLong();
        openPanel();
        Host.tap(main.findViewById(R.id.itemClockIn));
        // Waits until the cached user reports clocked in, which marks the end of the panel's
        // clock-in request.
        Host.waitUntil(() -> UserManager.getInstance().loadUser().getClockedIn());
        assertEquals(goldBefore + 10, tester().get("gold").getAsLong());
        assertEquals(goldBefore + 10, UserManager.getInstance().loadUser().getGold());

        // the panel knows it is done and asks nothing more
        Host.tap(main.findViewById(R.id.itemClockIn));
        // This toast comes from the panel's own state, without a request, because the cached user
        // is already clocked in.
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());

        // the screen opened earlier still offers it; the server refuses the second one
        Host.idle();
        button.performClick();
        // The server's refusal arrives as a toast, so the test waits for that exact text instead
        // of a request count.
        Host.waitUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(button.isEnabled());
        // Gold is still goldBefore plus 10, so the refused second clock-in added nothing.
        assertEquals(goldBefore + 10, tester().get("gold").getAsLong());
    }

    @Test
    public void menuButtonClearOfTheFloatIconOpensThePanel() {
        // A short advance lets the float icon be attached to the container before it is looked up.
        Host.advance(100);
        ViewGroup container = main.findViewById(R.id.container);
        // The float icon is expected to be the container's last child.
        View icon = container.getChildAt(container.getChildCount() - 1);
        assertTrue(icon instanceof FloatIconService && icon.isShown());
        Rect menu = new Rect();
        Rect iconRect = new Rect();
        main.findViewById(R.id.iv_menu).getHitRect(menu);
        icon.getHitRect(iconRect);
        // The two hit rectangles must not overlap, so a tap on the menu button cannot land on the
        // float icon.
        assertFalse(Rect.intersects(menu, iconRect));

        Host.tap(main.findViewById(R.id.iv_menu));
        Host.advance(1000);
        assertTrue(main.findViewById(R.id.itemRebate).isShown());
        // the first open shows the recycle guide; its button closes it for good
        Host.tap(main.findViewById(R.id.confirm));
        // Closing the guide clears the setting, so openPanel's check finds no guide on later
        // opens.
        assertFalse(AppSettings.getInstance().isShowRecycleGuide());
        assertNull(main.findViewById(R.id.confirm));
    }

    @Test
    public void eachPanelEntryOpensItsScreen() {
        // Each pair holds a panel entry's id and the activity class that entry must start.
        Object[][] entries = {{R.id.itemRebate, FanliMainActivity.class}, {R.id.itemMission, MissionActivity.class},
                {R.id.itemTransform, ZhuanyouMainActivity.class}, {R.id.itemService, WebViewActivity.class},
                {R.id.itemServer, MainServerActivity.class}, {R.id.itemRecycle, XiaoHaoRecycleActivity.class},
                {R.id.itemInvite, InviteFriendsActivity.class}, {R.id.itemGamble, GambleActivity.class}};
        for (Object[] e : entries) {
            assertEquals(e[1], panelItem((Integer) e[0]).getClass());
            // Started intents are dropped after each entry, so the next followStart yields only
            // the next entry's activity; panelItem reopens the panel every time.
            Host.dropStarted();
        }
    }

    @Test
    public void checkInLineRunsBetweenTheFirstAndLastDaysCentres() {
        Activity screen = Host.start(new Intent(main, CheckInActivity.class));
        View line = screen.findViewById(R.id.bg_line);
        // The margin is half of one seventh of the screen width, the centre of the first of seven
        // day columns; with integer division a width of 1080 gives 154, then 77.
        int margin = screen.getResources().getDisplayMetrics().widthPixels / 7 / 2;
        assertEquals(margin, ((ViewGroup.MarginLayoutParams) line.getLayoutParams()).leftMargin);
        // Waits for layout to place the line, since the margin is set before the view has a
        // position.
        Host.waitUntil(() -> line.getLeft() == margin && line.getWidth() > 0 && line.isShown());
        // The right end must sit one margin short of the parent's width, the centre of the last
        // day column.
        assertEquals(((View) line.getParent()).getWidth() - margin, line.getRight());
    }

    @Test
    public void panelOpensRebateCentreWithTheServersRebateGames() {
        FanliMainActivity rebate = (FanliMainActivity) panelItem(R.id.itemRebate);
        // The rebate centre has two pages; page 0 is the list of rebate games.
        assertEquals(2, rebate.pagerAdapter.getCount());
        HMBaseRecyclerFragment games = (HMBaseRecyclerFragment) rebate.pagerAdapter.getItem(0);
        long expected = 0;
        for (JsonElement g : ApiServer.start().store().table("games")) {
            // A game counts only when it has canRebate and it is true; a game without the field is
            // not a rebate game.
            if (g.getAsJsonObject().has("canRebate") && g.getAsJsonObject().get("canRebate").getAsBoolean()) {
                expected++;
            }
        }
        // Copied into a second variable that is never reassigned, so the wait's lambda can capture
        // it.
        long rebateGames = expected;
        assertTrue(rebateGames > 0);
        Host.waitUntil(() -> games.recyclerView != null
                && ((HMBaseAdapter<?>) games.recyclerView.getAdapter()).getDataCount() == rebateGames);
        // The activity is still open once the list is loaded.
        assertFalse(rebate.isFinishing());
    }

    @Test
    public void goldRecordsListTheUsersRowsFromTheServer() {
        // the invite screen's record button is hidden, so the list is opened as its consumer opens it
        GoldRecordListActivity records = (GoldRecordListActivity) Host.start(new Intent(main, GoldRecordListActivity.class));
        // Counts the store's gold records of user 10001, the list's expected size; at least one is
        // needed for the row checks below.
        int rows = ApiServer.start().store().filter("goldRecords", "userId", "10001").size();
        assertTrue(rows > 0);
        Host.waitUntil(() -> records.goldAdapter.getDataCount() == rows);
        // 剩余 is the gold left after each row: the user's gold on the newest, less its gain on the one before
        JsonObject tester = ApiServer.start().store().find("users", "userId", "10001");
        android.support.v7.widget.RecyclerView list = Host.laidOut(records.recyclerView);
        int gold = tester.get("gold").getAsInt();
        assertEquals("剩余：" + gold, Host.text(list.getChildAt(0), R.id.tvResult));
        // Worked through: if the user has 120 gold and the newest row gained 20, row 0 shows
        // 剩余：120 and row 1 shows 剩余：100.
        assertEquals("剩余：" + (gold - records.goldAdapter.getItem(0).getNum()), Host.text(list.getChildAt(1), R.id.tvResult));
    }
}
