/*
 * Walks the main screen's five tabs under Robolectric against the in-process ApiServer. A tab is
 * opened by checking its radio button and a page by moving its pager; the tests then check the
 * lists against the server's data tables and which activity a tap asks to start. Helpers find the
 * shown fragment in the activity's fragment manager, click views in laid-out rows that match an id
 * and text, and wait for requests the store recorded by path and parameter. Most expected counts
 * and titles are computed from the store's tables instead of written in. The last two tests cover
 * an empty list's layout and a server error with its retry, replacing one route for a while and
 * registering all routes again afterwards.
 */
package com.a3733.gamebox.ui;

import static com.a3733.gamebox.Host.contains;
import static com.a3733.gamebox.Host.laidOut;
import static com.a3733.gamebox.Host.loaded;
import static com.a3733.gamebox.Host.logIn;
import static com.a3733.gamebox.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;


import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.BaseWebViewActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareFragment;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;
import com.a3733.gamebox.ui.index.RankListFragment;
import com.a3733.gamebox.ui.index.TabCategoryFragment;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.index.TabMakeGoldFragment;
import com.a3733.gamebox.ui.index.TabNewGameFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.xiaohao.BargainDynamicFragment;
import com.a3733.gamebox.ui.xiaohao.BuyXiaoHaoFragment;
import com.a3733.gamebox.ui.xiaohao.SellXiaoHaoFragment;
import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Routes;

/** The main screen's five tabs, reached from the program's start, show what the server serves. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * The main screen opened before each test. The tab helper, the shown lookups and logIn all act
     * on it.
     */
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        main = Host.openMain();
    }

    // ---- helpers: the app's own views and pages ----

    private void tab(int radioId) {
        ((RadioButton) main.findViewById(radioId)).setChecked(true);
        // Running the looper lets the tab switch's fragment transaction and the new tab's first
        // load happen.
        Host.idle();
    }

    private static Fragment page(Fragment host, int index) {
        ViewPager pager = host.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(index, false);
        Host.idle();
        // This helper casts to HMFragmentPagerAdapter only, so every page it is used on must be
        // served by that adapter.
        return ((HMFragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private Fragment shown(Class<? extends Fragment> type) {
        // getFragments lists only this manager's own fragments, so tab fragments are found here,
        // while pages inside a tab are reached through page.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static JsonArray table(String name) {
        // The table is read from the live store on each call, so rows the app adds during a test
        // are counted.
        return server().store().table(name);
    }

    private static int countWhere(String table, String key, String value) {
        int n = 0;
        for (int i = 0; i < table(table).size(); i++) {
            JsonObject o = table(table).get(i).getAsJsonObject();
            // Rows without the key are skipped, and values are compared as strings, so a numeric
            // status 2 in the data matches "2".
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** Whether a row of the list shows the text. */
    private static boolean listShows(RecyclerView list, String text) {
        return contains(laidOut(list), text);
    }

    /** Clicks the view with the id in the first row that has one. */
    private static void clickInRow(RecyclerView list, int id) {
        clickInRow(list, id, "");
    }

    /** Clicks the view with the id in the first row that shows the text. */
    private static void clickInRow(RecyclerView list, int id, String text) {
        // Laying out first gives the list child views. Only rows that were laid out are searched,
        // not every item in the adapter.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && contains(list.getChildAt(i), text)) {
                v.performClick();
                Host.idle();
                return;
            }
        }
        // The test fails if no laid-out row has both the view and the text.
        throw new AssertionError("no row with that view");
    }

    private static ApiServer server() {
        return ApiServer.start();
    }

    private static void waitForRequest(String path, String key, String value) {
        // offscreen pages ask too, so any request of that path with the value counts
        Host.waitUntil(() -> server().store().requests().stream()
                .anyMatch(r -> path.equals(r.get("_path")) && value.equals(r.get(key))));
    }

    private static void checkRadio(View group, String title) {
        RadioGroup radios = group.findViewById(R.id.radio_group);
        for (int i = 0; i < radios.getChildCount(); i++) {
            RadioButton b = (RadioButton) radios.getChildAt(i);
            // contentEquals compares with the button's CharSequence directly, without converting
            // it first.
            if (title.contentEquals(b.getText())) {
                b.setChecked(true);
                Host.idle();
                return;
            }
        }
        // The test fails if the filter row has no choice with that title.
        throw new AssertionError("no choice " + title);
    }

    /** A tap: the click, then the main looper runs what it posted (ButterKnife re-enables clicks there). */
    private static void click(View v) {
        // performClick returns false when the view has no click listener, so a tap that did
        // nothing fails here.
        assertTrue(v.performClick());
        Host.idle();
    }

    private static String startedClass() {
        Intent next = Host.nextStarted();
        // A null intent means the tap asked for no activity, and the message says so.
        assertNotNull("an activity was started", next);
        return next.getComponent().getClassName();
    }

    // ---- jobs ----

    @Test
    public void featuredFeedShowsBannersAndGamesAndOpensAGame() {
        MainGameFragment game = (MainGameFragment) shown(MainGameFragment.class);
        TabJingxuanFragment feed = (TabJingxuanFragment) page(game, 0);
        // Waits until the featured feed has rows.
        loaded(feed);
        assertNotNull(server().store().lastRequest("index/index"));
        // Banners come from a separate request, which can arrive after the feed itself.
        Host.waitUntil(() -> server().store().lastRequest("index/banner") != null);
        // The header becomes visible only once the banner data are in.
        Host.waitUntil(() -> feed.getView().findViewById(R.id.header).getVisibility() == View.VISIBLE);
        assertTrue(listShows(feed.recyclerView, "剑侠奇缘"));

        // pull to refresh asks for the first page again
        int before = server().store().requests().size();
        // A refresh is expected to add requests and to ask for page "1" again, even after earlier
        // loads.
        feed.recyclerView.refresh();
        Host.waitUntil(() -> !feed.recyclerView.isLoading());
        assertTrue(server().store().requests().size() > before);
        assertEquals("1", server().store().lastRequest("index/index").get("page"));

        // Letting pending loads finish first keeps rows from being laid out again while the row is
        // being clicked.
        Host.settle();
        clickInRow(feed.recyclerView, R.id.layout_item, "剑侠奇缘");
        Intent next = Host.nextStarted();
        assertEquals("com.a3733.gamebox.ui.game.GameDetailActivity", next.getComponent().getClassName());

        // the feed's other rows: a banner's picture over its game, and a topic with its games, whose 更多 opens the topic
        assertTrue(listShows(feed.recyclerView, "星辰大海 公测开启"));
        Host.advance(1000); // a tap within a moment of the last is dropped
        // The more button is taken from the row that shows the topic's title, so a click cannot
        // land on another topic.
        Host.tap(Host.row(feed.recyclerView, "三国专题").findViewById(R.id.btn_more));
        next = Host.nextStarted();
        assertEquals("com.a3733.gamebox.ui.index.TabZhuantiGameActivity", next.getComponent().getClassName());
        // The started screen receives the topic as a serialized InfoBean under "item".
        assertEquals("三国专题", ((BeanZhuanti.InfoBean) next.getSerializableExtra("item")).getTitle());
    }

    @Test
    public void aBannerOpensItsGameOrItsLink() {
        TabJingxuanFragment feed = (TabJingxuanFragment) page(shown(MainGameFragment.class), 0);
        ConvenientBanner<?> banner = feed.getView().findViewById(R.id.convenientBanner);
        // Banner pages exist only after the banner's pager has an adapter.
        Host.waitUntil(() -> banner.getViewPager().getAdapter() != null);
        Host.tap(bannerPage(banner, "剑侠奇缘 新服狂欢"));
        Intent game = Host.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), game.getComponent().getClassName());
        // The game banner passes a BeanGame under "item" whose id is "1".
        assertEquals("1", ((BeanGame) game.getSerializableExtra("item")).getId());

        // Moves one page back without animation, where the test expects the link banner to be on
        // screen.
        banner.getViewPager().setCurrentItem(banner.getViewPager().getCurrentItem() - 1, false);
        Host.tap(bannerPage(banner, "充值返利活动"));
        Intent link = Host.nextStarted();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        // The link banner opens a web view whose URL ends in the page it points to.
        assertTrue(link.getStringExtra(BaseWebViewActivity.EXTRA_URL).endsWith("files/activity.html"));
    }

    /** The banner's page on screen, which shows the banner of that title. */
    private static View bannerPage(ConvenientBanner<?> banner, String title) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // With this flag, views match when their content description contains the title, ignoring
        // case.
        banner.findViewsWithText(found, title, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View page : found) {
            // The banner's pager can hold more than one page of the same title. Only the page
            // whose left edge equals the pager's scroll is in view; for example, with pages 1080
            // pixels wide and the fourth page current, both values are 3240.
            if (page.getLeft() == banner.getViewPager().getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no banner " + title + " on screen");
    }

    @Test
    public void newGamesPageOnAndReserveAnUpcomingGame() {
        // Logged in, because reserving a game needs a user.
        logIn(main);
        TabNewGameFragment news = (TabNewGameFragment) page(shown(MainGameFragment.class), 1);
        news.recyclerView.refresh();
        HMBaseAdapter<?> adapter = loaded(news);
        waitForRequest("game/newList", "page", "1");
        Host.waitUntil(() -> !news.recyclerView.isLoading());
        // The first page's row count, which the second page must raise.
        int firstPage = adapter.getDataCount();

        // onLoadMore is called directly, which is expected to ask for page "2".
        news.onLoadMore();
        waitForRequest("game/newList", "page", "2");
        Host.waitUntil(() -> adapter.getDataCount() > firstPage);

        // the upcoming games' row: reserving one is kept by the server
        int before = countWhere("subscriptions", "userId", "10001");
        // With no text given, this clicks the subscribe button in the first laid-out row that has
        // one.
        clickInRow(news.recyclerView, R.id.btnSubscribe);
        Host.waitUntil(() -> countWhere("subscriptions", "userId", "10001") == before + 1);
    }

    @Test
    public void categoryAndSizeShowThatCategorysGames() {
        TabCategoryFragment cat = (TabCategoryFragment) page(shown(MainGameFragment.class), 2);
        View panel = cat.getView().findViewById(R.id.cate_panel);
        RadioGroup cates = panel.findViewById(R.id.cate_type).findViewById(R.id.radio_group);
        Host.waitUntil(() -> cates.getChildCount() > 0);
        // Waits until the category list has rows before the filter rows are read.
        HMBaseAdapter<?> adapter = Host.loaded(cat.recyclerView);
        // each row ticks its first entry, no filter, as the first list was asked for
        for (int row : new int[]{R.id.cate_class, R.id.cate_type, R.id.cate_theme}) {
            RadioGroup radios = panel.findViewById(row).findViewById(R.id.radio_group);
            // Each filter row's checked button is looked up by the id its radio group reports.
            assertEquals("全部", ((RadioButton) radios.findViewById(radios.getCheckedRadioButtonId())).getText().toString());
        }
        // Before any filter, the list holds games of more than one category.
        assertTrue(titles(adapter).containsAll(Set.of("剑侠奇缘", "星辰大海")));

        checkRadio(panel.findViewById(R.id.cate_type), "动作冒险");
        // The test pairs each choice with an id in the data: the category with cateId "12", the
        // size with sizeId "3" and the theme with themeId "23". The list must then match the games
        // of exactly those ids.
        Host.waitUntil(() -> titles(adapter).equals(gameTitles("12", null, null)));
        checkRadio(panel.findViewById(R.id.cate_size), "500M以上");
        Host.waitUntil(() -> titles(adapter).equals(gameTitles("12", "3", null)));
        // The size request keeps the chosen category and adds the size id.
        assertEquals("12", server().store().lastRequest("game/cateGameList").get("cateId"));
        assertEquals("3", server().store().lastRequest("game/cateGameList").get("sizeId"));
        checkRadio(panel.findViewById(R.id.cate_theme), "传奇");
        Host.waitUntil(() -> titles(adapter).equals(gameTitles("12", "3", "23")));
    }

    private static Set<String> titles(HMBaseAdapter<?> adapter) {
        Set<String> titles = new HashSet<>();
        for (Object item : adapter.getItems()) {
            // Every item is cast to BeanGame, so any other kind of item in the adapter would
            // throw.
            titles.add(((BeanGame) item).getTitle());
        }
        return titles;
    }

    /** The data file's games of a category, and of a size and a theme when they are given. */
    private static Set<String> gameTitles(String cateId, String sizeId, String themeId) {
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < table("games").size(); i++) {
            JsonObject g = table("games").get(i).getAsJsonObject();
            // The category must match. A null size or theme matches any row, and a theme is read
            // only where the row has one. For example, ("12", "3", null) keeps games of category
            // 12 and size 3, whatever their theme.
            if (cateId.equals(g.get("cateId").getAsString())
                    && (sizeId == null || sizeId.equals(g.get("sizeId").getAsString()))
                    && (themeId == null || g.has("themeId") && themeId.equals(g.get("themeId").getAsString()))) {
                titles.add(g.get("title").getAsString());
            }
        }
        return titles;
    }

    @Test
    public void earnGoldTabListsTheTasksGames() {
        TabMakeGoldFragment gold = (TabMakeGoldFragment) page(shown(MainGameFragment.class), 3);
        HMBaseAdapter<?> adapter = loaded(gold);
        assertNotNull(server().store().lastRequest("integral/apps"));
        assertTrue(adapter.getDataCount() > 0);
        // The first item's title must appear in a laid-out row, not just in the adapter.
        assertTrue(listShows(gold.recyclerView, ((BeanGame) adapter.getItem(0)).getTitle()));
    }

    @Test
    public void tradeTabListsAccountsFiltersByGameSellsAndShowsDeals() {
        tab(R.id.rb_tab_2);
        MainXiaoHaoFragment trade = (MainXiaoHaoFragment) shown(MainXiaoHaoFragment.class);
        BuyXiaoHaoFragment buy = (BuyXiaoHaoFragment) page(trade, 0);
        HMBaseAdapter<?> adapter = loaded(buy);
        // The buy page lists exactly the trades with status "2" in the data.
        assertEquals(countWhere("trades", "status", "2"), adapter.getDataCount());
        assertTrue(listShows(buy.recyclerView, "龙城霸业高战号"));

        BeanGame game = new BeanGame();
        game.setId("1");
        game.setTitle("剑侠奇缘");
        // Filtering by a game sends tradeList with that gameId; the data hold a single matching
        // trade.
        trade.buyXiaoHaoWithGame(game);
        waitForRequest("xiaohao/tradeList", "gameId", "1");
        Host.waitUntil(() -> adapter.getDataCount() == 1);
        assertTrue(listShows(buy.recyclerView, "满V剑侠号转让"));

        // the sell page asks a logged out user to log in before choosing an account
        SellXiaoHaoFragment sell = (SellXiaoHaoFragment) page(trade, 1);
        click(sell.getView().findViewById(R.id.rl_choose_xiao_hao));
        assertEquals(LoginActivity.class.getName(), startedClass());

        BargainDynamicFragment deals = (BargainDynamicFragment) page(trade, 2);
        HMBaseAdapter<?> dealAdapter = loaded(deals);
        // The deals page reuses tradeList with isBargain "1" and lists every trade with status
        // "5".
        assertEquals("1", server().store().lastRequest("xiaohao/tradeList").get("isBargain"));
        assertEquals(countWhere("trades", "status", "5"), dealAdapter.getDataCount());
    }

    @Test
    public void socialTabShowsSquareAndFollowedFeeds() {
        logIn(main);
        tab(R.id.rb_tab_3);
        Fragment social = shown(MainSocialFragment.class);
        Dynamic2SquareFragment square = (Dynamic2SquareFragment) page(social, 1);
        HMBaseAdapter<?> adapter = loaded(square);
        // The square shows every row of the dynamics table.
        assertEquals(table("dynamics").size(), adapter.getDataCount());
        assertTrue(listShows(square.recyclerView, "有一起玩星辰大海的吗？"));

        DynamicFollowedFragment followed = (DynamicFollowedFragment) page(social, 0);
        // The refresh asks for the followed feed, and the test waits until it is recorded and
        // loading has stopped.
        followed.recyclerView.refresh();
        Host.waitUntil(() -> server().store().lastRequest("dynamic/followed") != null);
        Host.waitUntil(() -> !followed.recyclerView.isLoading());
        // the tester follows nobody: the page offers the other users to follow
        assertTrue(followed.recyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void rankTabHasOneListPerServerRankTabInOrder() {
        tab(R.id.rb_tab_4);
        Fragment rank = shown(MainRankFragment.class);
        // The rank pages come from the config object's ranking_tab array. Each entry gives a page
        // title and the order value that page asks with.
        JsonArray tabs = server().store().object("config").getAsJsonArray("ranking_tab");
        ViewPager pager = rank.getView().findViewById(R.id.viewPager);
        assertEquals(tabs.size(), pager.getAdapter().getCount());
        for (int i = 0; i < tabs.size(); i++) {
            JsonObject t = tabs.get(i).getAsJsonObject();
            assertEquals(t.get("title").getAsString(), pager.getAdapter().getPageTitle(i).toString());
            RankListFragment list = (RankListFragment) page(rank, i);
            list.recyclerView.refresh();
            // Each rank page must ask the game list with its own order value before its rows are
            // checked.
            waitForRequest("game/index", "order", t.get("order").getAsString());
            loaded(list);
        }
    }

    @Test
    public void mineTabLoggedOutOpensLogin() {
        tab(R.id.rb_tab_5);
        Fragment mine = shown(MainMineFragment.class);
        // Logged out, the nickname field shows a register-or-log-in prompt.
        assertEquals("注册/登录", text(mine.getView(), R.id.tvNickname));
        click(mine.getView().findViewById(R.id.tvNickname));
        assertEquals(LoginActivity.class.getName(), startedClass());
    }

    @Test
    public void mineTabLoggedInShowsUserAndClocksIn() {
        logIn(main);
        tab(R.id.rb_tab_5);
        Fragment mine = shown(MainMineFragment.class);
        // The first users row is taken as the logged-in user whose values the tab must show.
        JsonObject user = table("users").get(0).getAsJsonObject();
        // The tab fills from user/info, so it is read only after that request was made.
        Host.waitUntil(() -> server().store().lastRequest("user/info") != null);
        assertEquals(user.get("nickname").getAsString(), text(mine.getView(), R.id.tvNickname));
        assertEquals(user.get("gold").getAsString(), text(mine.getView(), R.id.tvGoldNum));
        assertEquals(user.get("ptb").getAsString(), text(mine.getView(), R.id.tvPtbNum));
        assertTrue(contains(mine.getView().findViewById(R.id.expIcon), user.get("expLevelName").getAsString()));

        click(mine.getView().findViewById(R.id.btnClockIn));
        // The button's new text is the sign that the server accepted the clock-in.
        Host.waitUntil(() -> "已签到".equals(text(mine.getView(), R.id.btnClockIn)));
        assertNotNull(server().store().lastRequest("user/clockIn"));
        // After clock-in, the gold shown must equal the gold in the user the manager stored, not
        // the table's starting value.
        assertEquals(String.valueOf(UserManager.getInstance().loadUser().getGold()), text(mine.getView(), R.id.tvGoldNum));
    }

    @Test
    public void topBarOpensSearchQrCodeAndDownloads() {
        // The camera is granted first, so the QR code button is not held back by a permission
        // request.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA);
        View top = shown(MainGameFragment.class).getView();
        click(top.findViewById(R.id.btn_search));
        assertEquals(SearchActivity.class.getName(), startedClass());
        click(top.findViewById(R.id.iv_qr_code));
        assertEquals(QRCodeActivity.class.getName(), startedClass());
        click(top.findViewById(R.id.download_badge_view));
        assertEquals(AppManagerActivity.class.getName(), startedClass());
    }

    // ---- the empty and error states the lists rest on ----

    @Test
    public void emptyListShowsTheEmptyLayout() {
        tab(R.id.rb_tab_2);
        MainXiaoHaoFragment trade = (MainXiaoHaoFragment) shown(MainXiaoHaoFragment.class);
        BuyXiaoHaoFragment buy = (BuyXiaoHaoFragment) page(trade, 0);
        loaded(buy);
        BeanGame game = new BeanGame();
        // A game id with no trades in the data. Its title only fills the bean.
        game.setId("20");
        game.setTitle("no trades");
        trade.buyXiaoHaoWithGame(game);
        waitForRequest("xiaohao/tradeList", "gameId", "20");
        // A list with no rows is hidden.
        Host.waitUntil(() -> buy.recyclerView.getVisibility() == View.GONE);
        // isShown also needs every ancestor to be visible, so the layout's own visibility is
        // accepted as well.
        assertTrue(buy.emptyLayout.isShown() || buy.emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(contains(buy.emptyLayout, "暂无游戏发布"));
    }

    @Test
    public void serverErrorShowsTheMessageAndRetryLoadsAgain() {
        // Every request to game/index now fails with this message until the routes are registered
        // again.
        server().on("game/index", r -> {
            throw new ApiServer.ApiError("服务器维护中");
        });
        RankListFragment list;
        try {
            tab(R.id.rb_tab_4);
            list = (RankListFragment) page(shown(MainRankFragment.class), 0);
            Host.waitUntil(() -> contains(list.emptyLayout, "服务器维护中"));
            assertTrue(contains(list.emptyLayout, "点击重试"));
            assertEquals(View.GONE, list.recyclerView.getVisibility());
        } finally {
            // Registering all routes again replaces the failing handler. This runs in finally, so
            // it happens even when an assertion above fails.
            Routes.register(server(), server().store());
        }
        // The routes are back, so the tap on the error layout retries the load, and this time it
        // succeeds.
        click(list.emptyLayout);
        loaded(list);
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
    }
}
