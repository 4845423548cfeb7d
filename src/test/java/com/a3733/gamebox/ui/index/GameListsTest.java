/*
 * Checks the standalone game-list screens against the ApiServer's data. Each test opens a screen
 * or fragment, waits for the request carrying the filter parameters the screen should send, and
 * compares the listed games with titles computed from the server's own tables using the same
 * filters. The public static helpers serve other tests too: fragment and shownPage locate pages,
 * withText, row and listShows search laid-out views for text, and waitForRequest and count read
 * the request log. titles, games, s and top turn adapters and data rows into comparable titles.
 * Loads are awaited by passing a condition to Host.waitUntil.
 */
package com.a3733.gamebox.ui.index;

import static com.a3733.gamebox.Host.laidOut;
import static com.a3733.gamebox.Host.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.app.GameTag;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.helper.DaoManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.MainServerActivity;
import com.a3733.gamebox.widget.RemindMeButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** The game lists beside the main tabs: each shows the games the server serves for its filters. */
@RunWith(RobolectricTestRunner.class)
public class GameListsTest {

    /**
     * Bare activity from which screens are started and to which fragments are added.
     */
    private FragmentActivity caller;

    @Before
    public void openCaller() throws Exception {
        caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    // ---- helpers ----

    public static ApiServer server() {
        // Every helper reaches the store through this call rather than a field.
        return ApiServer.start();
    }

    /**
     * Scans the activity's fragment manager in order and returns the first fragment of the type
     * that passes which; if none does, the test fails with the type's simple name.
     */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type, Predicate<T> which) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && which.test(type.cast(f))) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static <T extends Fragment> T shownPage(FragmentActivity a, Class<T> type) {
        // Picks the fragment whose user-visible hint is set, which a support pager gives its
        // current page, so it follows tab switches.
        return fragment(a, type, f -> f.getUserVisibleHint());
    }

    /**
     * Depth-first search for the first shown TextView whose text contains the string; a part of a
     * longer title also matches, hidden views are skipped, and null means no match.
     */
    public static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows the text. */
    public static View row(RecyclerView list, String text) {
        // Laying out first makes the rows exist as children; only currently attached rows are
        // searched, so an item scrolled out of view is not found.
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    public static boolean listShows(RecyclerView list, String text) {
        // Same containment and visibility rules as withText, over the whole laid-out list.
        return withText(laidOut(list), text) != null;
    }

    public static void click(View v) {
        // performClick returns false when no listener is set, so a tap that does nothing fails
        // here; idling then lets the click's work run.
        assertTrue(v.performClick());
        Host.idle();
    }

    /** Waits for a request of the path whose parameters include all the given pairs. */
    public static Map<String, String> waitForRequest(String path, String... kv) {
        // One-element array so the lambda can hand back the matched request.
        Map<String, String>[] found = new Map[1];
        Host.waitUntil(() -> {
            for (Map<String, String> r : server().store().requests()) {
                boolean ok = path.equals(r.get("_path"));
                // kv holds key, value pairs; the i + 1 bound drops an unpaired last key, and no
                // pairs at all match any request of the path. For example ("game/index",
                // "classId", "1", "page", "2") needs _path game/index, classId 1 and page 2.
                for (int i = 0; ok && i + 1 < kv.length; i += 2) {
                    ok = kv[i + 1].equals(r.get(kv[i]));
                }
                if (ok) {
                    // The first match in log order is returned, even if later requests also match.
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Counts logged requests of the path at once, without waiting.
     */
    public static int count(String path) {
        int n = 0;
        for (Map<String, String> r : server().store().requests()) {
            if (path.equals(r.get("_path"))) {
                n++;
            }
        }
        return n;
    }

    public static Set<String> titles(HMBaseAdapter<?> adapter) {
        Set<String> titles = new HashSet<>();
        for (Object item : adapter.getItems()) {
            // Every item must be a BeanGame; as a set, order and repeated titles don't matter.
            titles.add(((BeanGame) item).getTitle());
        }
        return titles;
    }

    /** Titles of the data file's games that pass the test. */
    public static Set<String> games(Predicate<JsonObject> p) {
        Set<String> titles = new HashSet<>();
        // Reads the server's games table directly, so expected sets follow the data rather than
        // fixed lists.
        JsonArray all = server().store().table("games");
        for (int i = 0; i < all.size(); i++) {
            JsonObject g = all.get(i).getAsJsonObject();
            if (p.test(g)) {
                titles.add(g.get("title").getAsString());
            }
        }
        return titles;
    }

    public static String s(JsonObject o, String key) {
        // A missing key and a JSON null both give "", so comparisons need no null checks: for a
        // game with no cateId, s(g, "cateId") is "".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    // ---- jobs ----

    @Test
    public void listByClassFiltersByTypeAndSizeAndPages() {
        BtnBtGameListActivity.start(caller, "1", "BT版");
        BtnBtGameListActivity screen = (BtnBtGameListActivity) Host.followStart();
        // The list fragment is looked up only once the screen's content view is visible.
        Host.waitUntil(() -> screen.content.getVisibility() == View.VISIBLE);
        BtnBtGameListFragment list = shownPage(screen, BtnBtGameListFragment.class);
        HMBaseAdapter<?> adapter = loaded(list.recyclerView);
        Host.waitUntil(() -> !list.recyclerView.isLoading());
        // The first page holds 20 games.
        assertEquals(20, adapter.getDataCount());

        // Asks for the next page directly; the wait checks that the request is page 2 of the same
        // class.
        list.onLoadMore();
        waitForRequest("game/index", "classId", "1", "page", "2");
        // After page 2 the adapter holds every class-1 game, so the expected count comes from the
        // data.
        int all = games(g -> "1".equals(s(g, "classid"))).size();
        Host.waitUntil(() -> adapter.getDataCount() == all);

        ((RadioButton) withText(screen.rgFilter, "动作冒险")).setChecked(true);
        Host.idle();
        waitForRequest("game/index", "classId", "1", "type", "12");
        Set<String> ofType = games(g -> "1".equals(s(g, "classid")) && "12".equals(s(g, "cateId")));
        Host.waitUntil(() -> titles(adapter).equals(ofType));

        // Opening the size panel turns its label into the close text.
        click(screen.llSize);
        assertEquals("关闭", screen.tvSize.getText().toString());
        RecyclerView sizes = laidOut(screen.sizeFilter.findViewById(R.id.sizeRecyclerView));
        // Picking this size row adds sizeId 2 while class and type stay, so the expected set
        // narrows by all three fields.
        click(row(sizes, "100M-500M"));
        waitForRequest("game/index", "classId", "1", "type", "12", "sizeId", "2");
        Set<String> ofSize = games(g -> "1".equals(s(g, "classid")) && "12".equals(s(g, "cateId")) && "2".equals(s(g, "sizeId")));
        Host.waitUntil(() -> titles(adapter).equals(ofSize));
        // next() needs at least one game in the data matching all three filters.
        assertTrue(listShows(list.recyclerView, ofSize.iterator().next()));
    }

    @Test
    public void speedupListShowsTheSpeedupGames() {
        BtnSpeedupGameListActivity.start(caller);
        BtnSpeedupGameListActivity screen = (BtnSpeedupGameListActivity) Host.followStart();
        // the page is made once the server's tabs have answered
        Host.waitUntil(() -> screen.viewPager.getAdapter() != null);
        BtnSpeedupGameListFragment list = shownPage(screen, BtnSpeedupGameListFragment.class);
        HMBaseAdapter<?> adapter = loaded(list.recyclerView);
        // The expected set is every game whose canSpeedup is true, so every game in the data needs
        // that field.
        Host.waitUntil(() -> titles(adapter).equals(games(g -> g.get("canSpeedup").getAsBoolean())));
        assertTrue(listShows(list.recyclerView, "仙境传说"));
    }

    @Test
    public void recommendedListShowsTheRecommendedGames() {
        BtnTuijianActivity screen = (BtnTuijianActivity) Host.start(new Intent(caller, BtnTuijianActivity.class));
        loaded(screen.recyclerView);
        waitForRequest("game/tuijian", "page", "1");
        // Each recommended game must be among the laid-out rows, not just in the adapter.
        for (String title : games(g -> g.get("tuijian").getAsBoolean())) {
            if (!listShows(screen.recyclerView, title)) {
                throw new AssertionError("not shown: " + title);
            }
        }
    }

    @Test
    public void newGamesListShowsTodaysAndYesterdaysSections() {
        BtnNewGameActivity screen = (BtnNewGameActivity) Host.start(new Intent(caller, BtnNewGameActivity.class));
        loaded(screen.recyclerView);
        waitForRequest("game/newList", "page", "1");
        // Each section header shares its row with a game of that day: daysAgo 0 for today's,
        // daysAgo 1 for yesterday's.
        View today = row(screen.recyclerView, "今日新游");
        assertTrue(withText(today, games(g -> "0".equals(s(g, "daysAgo"))).iterator().next()) != null);
        assertTrue(withText(row(screen.recyclerView, "昨日新游"), games(g -> "1".equals(s(g, "daysAgo"))).iterator().next()) != null);
    }

    @Test
    public void crackedListShowsItsClassGames() {
        BtnCrackGameListActivity screen = (BtnCrackGameListActivity) Host.start(new Intent(caller, BtnCrackGameListActivity.class)
                .putExtra("game_class_id", "2").putExtra("game_class_name", "折扣版"));
        Host.waitUntil(() -> screen.content.getVisibility() == View.VISIBLE);
        BtnCrackGameListFragment list = shownPage(screen, BtnCrackGameListFragment.class);
        HMBaseAdapter<?> adapter = loaded(list.recyclerView);
        waitForRequest("game/index", "classId", "2");
        Host.waitUntil(() -> titles(adapter).equals(games(g -> "2".equals(s(g, "classid")))));
        assertTrue(listShows(list.recyclerView, "星辰大海"));
    }

    @Test
    public void gmListShowsTheGmGames() {
        BtnGMListActivity screen = (BtnGMListActivity) Host.start(new Intent(caller, BtnGMListActivity.class));
        GMListFragment list = shownPage(screen, GMListFragment.class);
        HMBaseAdapter<?> adapter = loaded(list.recyclerView);
        waitForRequest("game/index", "classId", "43");
        Host.waitUntil(() -> titles(adapter).equals(games(g -> "43".equals(s(g, "classid")))));
        assertTrue(listShows(list.recyclerView, "龙城霸业"));
    }

    @Test
    public void ranksByTabFollowTheTabsOrder() {
        BtnRankListActivity screen = (BtnRankListActivity) Host.start(new Intent(caller, BtnRankListActivity.class));
        BtnRankListFragment newest = shownPage(screen, BtnRankListFragment.class);
        HMBaseAdapter<?> adapter = loaded(newest.recyclerView);
        // waitForRequest returns the matched request; the first tab sends order 3.
        assertEquals("3", waitForRequest("game/index", "order", "3").get("order"));
        // the game out today is the newest
        assertEquals(games(g -> "0".equals(s(g, "daysAgo"))), Set.of(((BeanGame) adapter.getItem(0)).getTitle()));

        screen.tabLayout.getTabAt(1).select();
        Host.idle();
        BtnRankListFragment popular = shownPage(screen, BtnRankListFragment.class);
        HMBaseAdapter<?> popularAdapter = loaded(popular.recyclerView);
        waitForRequest("game/index", "order", "1");
        // The second tab, order 1, puts the game with the largest totaldown first.
        assertEquals(top("totaldown", g -> true), ((BeanGame) popularAdapter.getItem(0)).getTitle());

        // 下载排行: most downloaded first, down the whole page
        screen.tabLayout.getTabAt(2).select();
        Host.idle();
        HMBaseAdapter<?> downloads = loaded(shownPage(screen, BtnRankListFragment.class).recyclerView);
        waitForRequest("game/index", "order", "5");
        assertTrue(listShows(shownPage(screen, BtnRankListFragment.class).recyclerView, top("totaldown", g -> true)));
        // Each adjacent pair must be non-increasing in totaldown, parsed as a long.
        for (int i = 1; i < downloads.getDataCount(); i++) {
            assertTrue(Long.parseLong(((BeanGame) downloads.getItem(i - 1)).getTotaldown())
                    >= Long.parseLong(((BeanGame) downloads.getItem(i)).getTotaldown()));
        }
    }

    @Test
    public void btGamesOfACategoryAreListedByTheirTag() {
        BeanGameCate cate = new BeanGameCate();
        cate.setId("12");
        cate.setTitle("动作冒险");
        // With the BT_GAME tag, category 12 is requested as class 103 with type 12.
        TabCategoryChildActivity screen = (TabCategoryChildActivity) Host.start(new Intent(caller, TabCategoryChildActivity.class)
                .putExtra("item", cate).putExtra("tag", GameTag.BT_GAME));
        TabCategoryChildFragment list = shownPage(screen, TabCategoryChildFragment.class);
        HMBaseAdapter<?> adapter = loaded(list.recyclerView);
        waitForRequest("game/index", "classId", "103", "type", "12");
        Set<String> bt = games(g -> "103".equals(s(g, "classid")) && "12".equals(s(g, "cateId")));
        Host.waitUntil(() -> titles(adapter).equals(bt));
        assertTrue(listShows(list.recyclerView, bt.iterator().next()));
    }

    /** The title of the data file's game with the largest value of the key. */
    private static String top(String key, Predicate<JsonObject> among) {
        JsonArray all = server().store().table("games");
        JsonObject best = null;
        for (int i = 0; i < all.size(); i++) {
            JsonObject g = all.get(i).getAsJsonObject();
            // Strict greater-than keeps the earlier game on ties: totaldown values 500, 900, 900
            // pick the first 900.
            if (among.test(g) && (best == null || Long.parseLong(s(g, key)) > Long.parseLong(s(best, key)))) {
                best = g;
            }
        }
        return s(best, "title");
    }

    @Test
    public void serversByTabAskForEachDay() {
        BtnServerListActivity screen = (BtnServerListActivity) Host.start(new Intent(caller, BtnServerListActivity.class));
        loaded(shownPage(screen, BtnServerListFragment.class).recyclerView);
        waitForRequest("server/index", "type", "1");
        // The third tab sends type 3.
        screen.tabLayout.getTabAt(2).select();
        Host.idle();
        BtnServerListFragment openedPage = shownPage(screen, BtnServerListFragment.class);
        loaded(openedPage.recyclerView);
        waitForRequest("server/index", "type", "3");
        JsonArray servers = server().store().table("servers");
        int opened = 0;
        for (int i = 0; i < servers.size(); i++) {
            // Servers with offsetHours of zero or less make up the expected row count of this tab.
            opened += servers.get(i).getAsJsonObject().get("offsetHours").getAsInt() <= 0 ? 1 : 0;
        }
        // Copied to a final local for the lambda, since opened is reassigned in the loop.
        int expected = opened;
        Host.waitUntil(() -> serverRows((HMBaseAdapter<?>) openedPage.recyclerView.getAdapter()) == expected);
    }

    /** Rows of a server list that show a server (the list also has a tip row). */
    private static int serverRows(HMBaseAdapter<?> adapter) {
        int n = 0;
        for (Object item : adapter.getItems()) {
            // Counting only items with a game leaves out the row that holds no server.
            n += ((BeanServer) item).getGame() != null ? 1 : 0;
        }
        return n;
    }

    @Test
    public void topicListOpensATopicsGames() {
        TabZhuantiActivity topics = (TabZhuantiActivity) Host.start(new Intent(caller, TabZhuantiActivity.class));
        loaded(topics.recyclerView);
        assertTrue(listShows(topics.recyclerView, "三国专题"));
        // Tapping the topic row opens its games screen, which must ask for topic id 2 and list
        // exactly three titles.
        click(row(topics.recyclerView, "三国专题"));
        TabZhuantiGameActivity topic = (TabZhuantiGameActivity) Host.followStart();
        HMBaseAdapter<?> adapter = loaded(topic.recyclerView);
        waitForRequest("subject/gameList", "id", "2");
        Host.waitUntil(() -> titles(adapter).equals(Set.of("三国群英", "幻想三国", "战国无双")));
    }

    @Test
    public void h5GamesOpenInTheH5WebScreen() {
        TabH5GameFragment h5 = new TabH5GameFragment();
        // commitNow makes the fragment's list exist at once, without a screen around it.
        caller.getSupportFragmentManager().beginTransaction().add(android.R.id.content, h5).commitNow();
        loaded(h5.recyclerView);
        // Taps whatever game is first among the laid-out rows.
        click(laidOut(h5.recyclerView).getChildAt(0));
        Intent next = Host.nextStarted();
        assertEquals("com.a3733.gamebox.ui.etc.H5WebViewActivity", next.getComponent().getClassName());
        // toUri(0) includes the intent's data and extras, so the page address may sit in either.
        assertTrue(next.toUri(0).contains("h5game.html"));
    }

    @Test
    public void ucOnlineGamesListShowsTheOnlineGames() {
        OtherGameActivity screen = (OtherGameActivity) Host.start(new Intent(caller, OtherGameActivity.class));
        TabUcGameFragment uc = shownPage(screen, TabUcGameFragment.class);
        HMBaseAdapter<?> adapter = loaded(uc.recyclerView);
        waitForRequest("game/ucList", "page", "1");
        // The first page fills with 20 games.
        Host.waitUntil(() -> adapter.getDataCount() == 20);
        assertTrue(listShows(uc.recyclerView, "剑侠奇缘"));
    }

    @Test
    public void wishForACrackedGameIsSentAndAnEmptyNameRefused() {
        BtnCrackGameListActivity list = (BtnCrackGameListActivity) Host.start(new Intent(caller, BtnCrackGameListActivity.class)
                .putExtra("game_class_id", "2"));
        click(withText(list.getWindow().getDecorView(), "心愿单"));
        WishingToCrackActivity wish = (WishingToCrackActivity) Host.followStart();
        // Table size before any submit, so the final wait sees exactly one new wish.
        int before = server().store().table("wishes").size();
        click(wish.rlSubmit);
        // An empty name gives this toast and sends no game/wish request at all.
        assertEquals("请填写游戏名！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("game/wish"));

        ((TextView) wish.inputGameName.findViewById(R.id.editText)).setText("仙剑传说");
        click(wish.rlSubmit);
        waitForRequest("game/wish", "gameName", "仙剑传说");
        Host.waitUntil(() -> server().store().table("wishes").size() == before + 1);
    }

    @Test
    public void serverScheduleByDayKeepsAReminder() {
        MainActivity main = Host.openMain();
        click(main.findViewById(R.id.iv_menu));
        // Runs the clock a second after each tap before the next view or started screen is looked
        // up.
        Host.advance(1000);
        click(main.findViewById(R.id.itemServer));
        Host.advance(1000);
        MainServerActivity schedule = (MainServerActivity) Host.followStart();
        ServerListFragment today = shownPage(schedule, ServerListFragment.class);
        waitForRequest("server/index", "type", "1");
        Host.waitUntil(() -> !today.recyclerView.isLoading());

        ((ViewPager) schedule.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        Host.idle();
        ServerListFragment coming = shownPage(schedule, ServerListFragment.class);
        HMBaseAdapter<?> adapter = loaded(coming.recyclerView);
        waitForRequest("server/index", "type", "2");
        // Waits until at least one row holds a real server.
        Host.waitUntil(() -> serverRows(adapter) > 0);
        RecyclerView list = laidOut(coming.recyclerView);
        RemindMeButton remind = null;
        BeanServer first = null;
        // Walks attached rows until one has a remind button, skipping rows without one; first is
        // the item at that row's adapter position, not necessarily item 0.
        for (int i = 0; remind == null; i++) {
            remind = list.getChildAt(i).findViewById(R.id.btnRemindMe);
            first = (BeanServer) adapter.getItem(list.getChildAdapterPosition(list.getChildAt(i)));
        }
        assertEquals("提醒我", ((TextView) remind.findViewById(R.id.tvText)).getText().toString());
        // Tapping flips the button's label and stores the server.
        click(remind);
        assertEquals("取消提醒", ((TextView) remind.findViewById(R.id.tvText)).getText().toString());
        // The stored record is loaded by the same id; its title must match and its remind time
        // must lie in the future.
        BeanServer kept = DaoManager.getInstance().getDaoSession().getBeanServerDao().load(first.getId());
        assertEquals(first.getTitle(), kept.getTitle());
        assertTrue(kept.getRemindTime() > System.currentTimeMillis());
    }
}
