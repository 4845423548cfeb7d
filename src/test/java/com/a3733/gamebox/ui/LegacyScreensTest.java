/*
 * Opens screens from the app's older ui packages inside a bare AppCompatActivity under
 * Robolectric, backed by the in-process ApiServer, and checks their titles, tabs, lists and the
 * screens they lead to. Fragments are attached straight to the caller's content view. Taps go
 * through helpers that run the main looper and then follow the activity start the tap asked for.
 * Server effects are checked by counting the requests the store recorded for a path, or a path and
 * parameter, before and after an action, so requests made earlier do not count. Tests that need a
 * member call Host.logIn first, so member screens open instead of the log-in screen.
 */
package com.a3733.gamebox.ui;

import static com.a3733.gamebox.Host.logIn;
import static com.a3733.gamebox.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.base.HMPagerAdapter;
import cn.melsavio.libraries.util.StatusBarUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.game.GMListFragment;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailServerFragment;
import com.a3733.gamebox.ui.game.MainGMFragment;
import com.a3733.gamebox.ui.game.MainGameFragment;
import com.a3733.gamebox.ui.game.MainGiftFragment;
import com.a3733.gamebox.ui.game.MainRankFragment;
import com.a3733.gamebox.ui.game.NewestFragment;
import com.a3733.gamebox.ui.game.ZhuantiFragment;
import com.a3733.gamebox.ui.user.ChangePasswordActivity;
import com.a3733.gamebox.ui.user.ChangeUserInfoActivity;
import com.a3733.gamebox.ui.user.LoginActivity;
import com.a3733.gamebox.ui.user.MainMineFragment;
import com.a3733.gamebox.ui.user.MyCommentsActivity;
import com.a3733.gamebox.ui.user.MyGameGiftListActivity;
import com.a3733.gamebox.ui.user.RegisterActivity;
import com.a3733.gamebox.ui.user.ResetPasswordActivity;
import com.a3733.gamebox.ui.xiaohao.oldtrade.MyTabTradeChildFragment;
import com.a3733.gamebox.ui.xiaohao.oldtrade.MyTradeActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;

/**
 * Screens of the app's other versions (the ui/user twins, the old settings and about screens, the
 * ui/game tab set, the old trade screen): each opens when the host starts it; the old log-in logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    /**
     * The server's shared store, which both seeds the data and records every request it handles,
     * read by count and asked.
     */
    private final Store store = ApiServer.start().store();
    private AppCompatActivity caller;

    @Before
    public void openCaller() {
        // A plain activity taken through its setup lifecycle. It hosts the fragments under test
        // and is the context from which screens are started.
        caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    // ---- helpers ----------------------------------------------------------------------------

    private <T extends Fragment> T show(T f) {
        // commitNow attaches the fragment synchronously, so getView is ready on return. The idle
        // then runs the work the fragment posted, such as its first load.
        caller.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Host.idle();
        return f;
    }

    private MainMineFragment mine() {
        // Passes false, unlike the status bar test, which passes true to get a sized placeholder.
        return show(MainMineFragment.newInstance(false));
    }

    /** A tap on the view, then what the tap posted. */
    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        Host.idle();
    }

    private static Activity open(View root, int id) {
        tap(root, id);
        // Returns the activity the tap asked to start. The callers cast it to the screen they
        // expect, so a wrong screen fails with a ClassCastException.
        return Host.followStart();
    }

    private static String title(Activity a) {
        // String.valueOf turns a missing title into "null" instead of throwing, so the assertion
        // fails with a readable value.
        return String.valueOf(((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
    }

    private static String tabs(TabLayout tabs) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab's text is preceded by a comma unless the builder is still empty. For
            // example, three tabs A, B and C give "A,B,C".
            b.append(b.length() == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        }
        return b.toString();
    }

    private int count(String path) {
        int n = 0;
        for (Map<String, String> r : store.requests()) {
            // Each recorded request is a map of its parameters, with the endpoint kept under
            // "_path".
            if (path.equals(r.get("_path"))) {
                n++;
            }
        }
        return n;
    }

    /** How many requests of the path had the parameter. */
    private int asked(String path, String key, String value) {
        // Calling equals on value copes with requests that lack the key, since r.get(key) is then
        // null and simply does not match.
        return (int) store.requests().stream()
                .filter(r -> path.equals(r.get("_path")) && value.equals(r.get(key))).count();
    }

    /** Waits for one more such request than before, then for the list to show rows. */
    private void loaded(HMRecyclerView list, int before, String path, String key, String value) {
        // The wait for a new matching request comes first. Without it, rows from an earlier load
        // could pass the second wait before this load has run.
        Host.waitUntil(() -> asked(path, key, value) > before);
        Host.waitUntil(() -> ((HMBaseAdapter<?>) list.getAdapter()).getDataCount() > 0);
        Host.settle();
    }

    private static Fragment page(ViewPager pager, int index) {
        pager.setCurrentItem(index, false);
        Host.idle();
        // Pages may use either pager adapter base class, so the helper casts to whichever one the
        // pager holds. Any other adapter type would throw.
        return pager.getAdapter() instanceof HMPagerAdapter
                ? ((HMPagerAdapter) pager.getAdapter()).getItem(index)
                : ((HMFragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    // ---- ui/user twins ----------------------------------------------------------------------

    @Test
    public void oldLoginLogsInAgainstTheServerAndTheOldMineTabShowsTheUser() {
        MainMineFragment mine = mine();
        // Logged out, the username field shows a log-in prompt.
        assertEquals("请登录", text(mine.getView(), R.id.tv_username));
        LoginActivity login = (LoginActivity) open(mine.getView(), R.id.tv_username);
        assertEquals("用户登录", title(login));
        // The count taken before the tap lets the test demand exactly one new log-in request.
        int asked = count("user/login");
        ((EditText) login.findViewById(R.id.et_username)).setText("tester");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        tap(login.getWindow().getDecorView(), R.id.btn_login);
        // The log-in screen finishing is the sign that log-in succeeded.
        Host.waitUntil(login::isFinishing);
        assertEquals(asked + 1, count("user/login"));
        assertEquals("tester", store.lastRequest("user/login").get("username"));
        // "10001" is the tester's user id as returned by the server.
        assertEquals("10001", UserManager.getInstance().getUserId());
        assertEquals("测试玩家", text(mine.getView(), R.id.tv_username));
        Host.settle();
    }

    @Test
    public void oldLoginOpensRegister() {
        // While logged out, the comments button leads to log-in, which is the quickest way in
        // here.
        LoginActivity login = (LoginActivity) open(mine().getView(), R.id.btn_my_comments);
        tap(login.getWindow().getDecorView(), R.id.btn_register);
        // Register is started for a result, so it is read from the shadow's for-result record and
        // then started explicitly to check its title.
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("用户注册", title(Host.start(intent)));
    }

    @Test
    public void oldLoginOpensResetPassword() {
        // Like the comments button, the gifts button leads to log-in while logged out.
        LoginActivity login = (LoginActivity) open(mine().getView(), R.id.btn_my_gift);
        ResetPasswordActivity reset = (ResetPasswordActivity) open(login.getWindow().getDecorView(), R.id.tv_forget_password);
        assertEquals("重置密码", title(reset));
    }

    @Test
    public void oldMineOpensMyComments() {
        logIn(caller);
        int replies = count("comment/replyMe");
        MyCommentsActivity comments = (MyCommentsActivity) open(mine().getView(), R.id.btn_my_comments);
        assertEquals("收到的回复,发出的评论", tabs(comments.findViewById(R.id.tabLayout)));
        // A rise in reply requests shows that the first tab began loading.
        Host.waitUntil(() -> count("comment/replyMe") > replies);
        Host.settle();
    }

    @Test
    public void oldMineOpensMyGifts() {
        logIn(caller);
        int mineGifts = count("card/mine");
        MyGameGiftListActivity gifts = (MyGameGiftListActivity) open(mine().getView(), R.id.btn_my_gift);
        assertEquals("我的礼包", title(gifts));
        Host.waitUntil(() -> count("card/mine") > mineGifts);
        Host.settle();
    }

    @Test
    public void oldMineOpensTheProfileWithTheNickname() {
        logIn(caller);
        ChangeUserInfoActivity info = (ChangeUserInfoActivity) open(mine().getView(), R.id.tv_username);
        assertEquals("测试玩家", text(info.getWindow().getDecorView(), R.id.et_nickname));
        Host.settle();
    }

    @Test
    public void oldMineOpensChangePassword() {
        logIn(caller);
        ChangePasswordActivity change = (ChangePasswordActivity) open(mine().getView(), R.id.btn_change_password);
        assertEquals("修改密码", title(change));
        Host.settle();
    }

    @Test
    public void oldMineOpensAboutUs() {
        AboutUsActivity about = (AboutUsActivity) open(mine().getView(), R.id.btn_about);
        assertEquals("关于我们", title(about));
    }

    @Test
    public void oldMineMenuOpensSettingsAndThenNotificationSettings() {
        logIn(caller);
        // The fragment is added before the menu click, so the settings item is there to click.
        mine();
        shadowOf(caller).clickMenuItem(R.id.action_settings);
        SettingsActivity settings = (SettingsActivity) Host.followStart();
        assertEquals("设置", title(settings));
        // The logout button shows only because the test logged in first.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btnLogout).getVisibility());
        SettingsNotificationActivity notes = (SettingsNotificationActivity) open(settings.getWindow().getDecorView(),
                R.id.btnNotification);
        assertEquals("消息设置", title(notes));
        Host.settle();
    }

    // ---- ui/game tab set --------------------------------------------------------------------

    @Test
    public void oldGameTabShowsItsFourPagesWithTheFeaturedOneFirst() {
        MainGameFragment tab = show(MainGameFragment.newInstance(false));
        ViewPager pager = tab.getView().findViewById(R.id.viewPager);
        assertEquals("分类,精选,新游,专题", tabs(tab.getView().findViewById(R.id.tabLayout)));
        // The featured page is index 1, second of four, so it is current before any other page is
        // chosen.
        assertEquals(1, pager.getCurrentItem());
        Host.settle();
    }

    @Test
    public void oldNewestPageListsNewGames() {
        // The baseline count makes only requests sent after this point satisfy the wait in loaded.
        int before = asked("game/index", "order", "3");
        MainGameFragment tab = show(MainGameFragment.newInstance(false));
        // Index 2 is the new games page, which asks the game list with order "3".
        NewestFragment newest = (NewestFragment) page(tab.getView().findViewById(R.id.viewPager), 2);
        loaded(newest.recyclerView, before, "game/index", "order", "3");
    }

    @Test
    public void oldTopicsPageListsTopics() {
        int before = asked("subject/index", "page", "1");
        MainGameFragment tab = show(MainGameFragment.newInstance(false));
        ZhuantiFragment topics = (ZhuantiFragment) page(tab.getView().findViewById(R.id.viewPager), 3);
        loaded(topics.recyclerView, before, "subject/index", "page", "1");
    }

    @Test
    public void oldGiftTabShowsItsThreePages() {
        int before = asked("card/index", "classId", "2");
        MainGiftFragment tab = show(MainGiftFragment.newInstance(false));
        assertEquals("进行中,预订号,已结束", tabs(tab.getView().findViewById(R.id.tabLayout)));
        HMBaseRecyclerFragment first = (HMBaseRecyclerFragment) page(tab.getView().findViewById(R.id.viewPager), 0);
        loaded(first.recyclerView, before, "card/index", "classId", "2");
    }

    @Test
    public void oldRankTabShowsItsFourPages() {
        int before = asked("game/index", "order", "1");
        MainRankFragment tab = show(MainRankFragment.newInstance(false));
        assertEquals("网游榜,破解榜,飙升榜,总榜单", tabs(tab.getView().findViewById(R.id.tabLayout)));
        HMBaseRecyclerFragment first = (HMBaseRecyclerFragment) page(tab.getView().findViewById(R.id.viewPager), 0);
        loaded(first.recyclerView, before, "game/index", "order", "1");
    }

    @Test
    public void oldGmTabListsGmGames() {
        int before = asked("game/index", "page", "1");
        MainGMFragment tab = show(MainGMFragment.newInstance(false));
        assertEquals("GM版游戏,GM助手", tabs(tab.getView().findViewById(R.id.tabLayout)));
        GMListFragment gm = (GMListFragment) page(tab.getView().findViewById(R.id.viewPager), 0);
        loaded(gm.recyclerView, before, "game/index", "page", "1");
    }

    @Test
    public void oldTabsUnderATranslucentStatusBarGiveItsHeightToTheirPlaceholder() {
        int height = StatusBarUtils.getStatusBarHeight(caller.getResources());
        // Each tab is built with true for the translucent status bar case, and its viewStatusBar
        // placeholder must take exactly the status bar's height.
        for (Fragment tab : new Fragment[]{MainGameFragment.newInstance(true), MainGiftFragment.newInstance(true),
                MainRankFragment.newInstance(true), MainGMFragment.newInstance(true)}) {
            assertEquals(height, show(tab).getView().findViewById(R.id.viewStatusBar).getLayoutParams().height);
        }
    }

    @Test
    public void oldServerTabListsTheGamesServersOnTheGamesPage() {
        // A real detail screen is opened to host the server fragment, instead of the plain caller.
        GameDetailActivity.start(caller, "1");
        GameDetailActivity detail = (GameDetailActivity) Host.followStart();
        Host.settle();
        // A game with only an id set is enough, because the fragment asks for servers with that
        // game id.
        BeanGame game = new BeanGame();
        game.setId("1");
        int before = asked("server/index", "gameId", "1");
        GameDetailServerFragment servers = GameDetailServerFragment.newInstance(game);
        detail.getSupportFragmentManager().beginTransaction().add(android.R.id.content, servers).commitNow();
        loaded(servers.recyclerView, before, "server/index", "gameId", "1");
    }

    // ---- old trade --------------------------------------------------------------------------

    @Test
    public void oldTradeScreenOpensOnMyReleases() {
        logIn(caller);
        int before = asked("xiaohao/myTrades", "type", "0");
        // pagerPostion is the starting page, and the test then waits for page 1, the releases tab.
        MyTradeActivity.startViewPager(caller, MyTradeActivity.pagerPostion);
        MyTradeActivity trade = (MyTradeActivity) Host.followStart();
        assertEquals("我的交易", title(trade));
        ViewPager pager = trade.findViewById(R.id.viewPager);
        Host.waitUntil(() -> pager.getCurrentItem() == 1);
        TabLayout tabs = trade.findViewById(R.id.tabLayout);
        // These tabs use custom views, so the title is read from the view's tv_title.
        assertEquals("我的发布", text(tabs.getTabAt(1).getCustomView(), R.id.tv_title));
        Fragment releases = ((HMFragmentPagerAdapter) pager.getAdapter()).getItem(1);
        ViewPager inner = releases.getView().findViewById(R.id.viewPager);
        // The releases page holds its own inner pager. Its first page lists trades waiting for
        // review, which asks with type "0".
        MyTabTradeChildFragment waiting = (MyTabTradeChildFragment) page(inner, 0);
        Host.waitUntil(() -> asked("xiaohao/myTrades", "type", "0") > before);
        Host.settle();
        // the tester has no trade under review: the tab shows its empty tip
        assertEquals(0, ((HMBaseAdapter<?>) waiting.recyclerView.getAdapter()).getDataCount());
        TextView tip = waiting.getView().findViewById(R.id.tvEmptyTips);
        assertEquals("暂无待审核信息", tip.getText().toString());
        assertTrue(tip.isShown());
    }
}
