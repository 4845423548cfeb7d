/*
 * Drives the game library fragment and the category screen against the test server and checks what
 * they show against the server's store and logged requests. openLibrary and openCategoryScreen
 * attach each one and wait for its classifyCateAll request, with type 0 for the library and 1 for
 * the screen. shownList finds the game list of the visible pager page. count, titles and
 * inCategory work out from the store what a filter or category should yield; tests wait until the
 * list's size matches that, then assertShownAreAmong checks titles. The last test replaces the
 * classifyCateAll route with one that lists no sizes and re-registers the routes in a finally
 * block.
 */
package com.a3733.cwbgamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.adapter.UpGameListAdapter;
import com.a3733.cwbgamebox.ui.classify.GameLibrary662Fragment;
import com.a3733.cwbgamebox.ui.home.classify.SecondClassifyNewActivity;
import com.a3733.cwbgamebox.widget.VBRecyclerView;
import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import apiserver.ApiServer;
import apiserver.Routes;
import apiserver.Store;

/**
 * The game library tab (categories from the server, a category's games, the size filter popup) and
 * the category screen (size filter, its reset, paging), each started by the host as nothing in the
 * program opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLibraryTest {

    private Store store;

    @Before
    public void startServer() {
        store = ApiServer.start().store();
    }

    /** The library shows the server's categories; picking one lists that category's games. */
    @Test
    public void libraryShowsTheCategoriesAndAPickedCategorysGames() {
        GameLibrary662Fragment library = openLibrary();
        RecyclerView cates = laidOut(library.getView().findViewById(R.id.cateRv));
        // There is one category row for each entry of the classCate, gameCate and themeCate tables
        // taken together.
        assertEquals(store.table("classCate").size() + store.table("gameCate").size() + store.table("themeCate").size(),
                cates.getAdapter().getItemCount());
        assertEquals("BT版", Host.text(cates.getLayoutManager().findViewByPosition(0), R.id.tvTitle));

        VBRecyclerView list = listOf(library);
        Host.waitUntil(() -> listAdapter(list).getItems().size() > 0);
        // Before any pick, the list is loaded for category id 1, whose row at position 0 reads
        // BT版.
        assertEquals("1", store.lastRequest("game/classifyCateGames").get("ids"));

        // In the library, category 2 sits at row 1.
        pickCategory2(cates, 1, list);
        Host.settle();
    }

    /** Picking a size in the filter popup reloads the list with that size: only games of that size show. */
    @Test
    public void filterPopupNarrowsTheGamesToASize() {
        GameLibrary662Fragment library = openLibrary();
        VBRecyclerView list = listOf(library);
        Host.waitUntil(() -> listAdapter(list).getItems().size() > 0);

        // Counting before the tap lets the wait below notice a new sizeId 1 request even if
        // earlier requests already carried that value.
        int before = count("game/classifyCateGames", "sizeId", "1");
        PopupWindow popup = openFilter(library.getView().findViewById(R.id.filterEntrance));
        click(popup, "100M以下");
        // Picking an entry closes the popup and puts its text on the filter entrance.
        assertFalse(popup.isShowing());
        assertEquals("100M以下", Host.text(library.getView(), R.id.filterEntranceTv));

        Host.waitUntil(() -> count("game/classifyCateGames", "sizeId", "1") > before);
        assertEquals("1", store.lastRequest("game/classifyCateGames").get("ids"));
        // The expected titles are category 1 games with sizeId 1; the list holds at most one page
        // of 20, so 35 such games expect 20 rows and 7 expect 7.
        Set<String> small = titles(g -> inCategory(g, "1") && "1".equals(g.get("sizeId").getAsString()));
        Host.waitUntil(() -> listAdapter(list).getItems().size() == Math.min(20, small.size()));
        assertShownAreAmong(list, small);
        Host.settle();
    }

    /** The category screen: a size filter narrows the list, the unlimited entry resets it. */
    @Test
    public void categoryScreenFiltersAndResets() throws InterruptedException {
        Activity screen = openCategoryScreen();
        VBRecyclerView list = shownList(screen.getWindow().getDecorView());
        // The screen's first page is full at 20 games.
        Host.waitUntil(() -> listAdapter(list).getItems().size() == 20);

        int filtered = count("game/classifyCateGames", "sizeId", "3");
        click(openFilter(screen.findViewById(R.id.filterEntrance)), "500M以上");
        Host.waitUntil(() -> count("game/classifyCateGames", "sizeId", "3") > filtered);
        // No category condition is applied here: every game with sizeId 3 is expected, and the
        // count is not capped at 20.
        Set<String> big = titles(g -> "3".equals(g.get("sizeId").getAsString()));
        Host.waitUntil(() -> listAdapter(list).getItems().size() == big.size());
        assertShownAreAmong(list, big);

        // the entry's taps are taken at most once a second
        Thread.sleep(1100);
        // Size 0 resets the filter: a full first page of 20 comes back and the entrance text
        // returns to the game_size string.
        int reset = count("game/classifyCateGames", "sizeId", "0");
        click(openFilter(screen.findViewById(R.id.filterEntrance)), "不限");
        Host.waitUntil(() -> count("game/classifyCateGames", "sizeId", "0") > reset);
        Host.waitUntil(() -> listAdapter(list).getItems().size() == 20);
        assertEquals(screen.getString(R.string.game_size), Host.text(screen, R.id.filterEntranceTv));
        Host.settle();
    }

    /** Scrolling the category screen's list to its end loads the next page. */
    @Test
    public void categoryScreenPagesPastTheFirstPage() {
        Activity screen = openCategoryScreen();
        VBRecyclerView list = shownList(screen.getWindow().getDecorView());
        Host.waitUntil(() -> listAdapter(list).getItems().size() == 20);
        // The first load asks for page 1; the scroll far past the end must trigger a page 2
        // request.
        assertEquals("1", store.lastRequest("game/classifyCateGames").get("page"));

        int before = count("game/classifyCateGames", "page", "2");
        list.scrollBy(0, 100000);
        Host.waitUntil(() -> count("game/classifyCateGames", "page", "2") > before);
        Host.waitUntil(() -> listAdapter(list).getItems().size() == 40);
        Set<String> ids = new HashSet<>();
        for (BeanGame g : listAdapter(list).getItems()) {
            ids.add(g.getId());
        }
        // Forty distinct ids show that page 2 was appended to page 1, with no game repeated from
        // it.
        assertEquals("no game is listed twice", 40, ids.size());
        Host.settle();
    }

    /** With no sizes from the server, a picked category is still listed: on the screen and in the library. */
    @Test
    public void withoutSizesAPickedCategoryIsStillListed() {
        ApiServer server = ApiServer.start();
        // The classifyCateAll route is overridden to reply with two class categories, one sort
        // entry and an empty size_list.
        server.on("game/classifyCateAll", r -> JsonParser.parseString("{list:[{id:1,name:'BT版',key:'class',title:'BT版',list:[]},"
                + "{id:2,name:'折扣',key:'class',title:'折扣',list:[]}],sort_list:[{id:'1',title:'最热'}],size_list:[]}"));
        try {
            Activity screen = openCategoryScreen();
            VBRecyclerView list = shownList(screen.getWindow().getDecorView());
            Host.waitUntil(() -> listAdapter(list).getItems().size() == 20);
            RecyclerView cates = laidOut(screen.findViewById(R.id.leftCateRv));
            // On the screen's left list, category 2 is at row 2; in the library it is at row 1.
            pickCategory2(cates, 2, list);

            GameLibrary662Fragment library = openLibrary();
            RecyclerView libraryCates = laidOut(library.getView().findViewById(R.id.cateRv));
            VBRecyclerView games = listOf(library);
            Host.waitUntil(() -> listAdapter(games).getItems().size() > 0);
            pickCategory2(libraryCates, 1, games);
        } finally {
            // Runs even if an assertion fails, re-registering the routes with the store after the
            // override.
            Routes.register(server, store);
        }
        Host.settle();
    }

    /** Taps the row of category 2 (折扣) and waits until the list holds just that category's games. */
    private void pickCategory2(RecyclerView cates, int row, VBRecyclerView list) {
        // Counting ids=2 requests first lets the wait detect the new one; the list's final size
        // must equal the number of distinct category 2 titles.
        int before = count("game/classifyCateGames", "ids", "2");
        cates.getLayoutManager().findViewByPosition(row).performClick();
        Host.waitUntil(() -> count("game/classifyCateGames", "ids", "2") > before);
        Set<String> discount = titles(g -> inCategory(g, "2"));
        Host.waitUntil(() -> listAdapter(list).getItems().size() == discount.size());
        assertShownAreAmong(list, discount);
    }

    private GameLibrary662Fragment openLibrary() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The library's classifyCateAll request has type 0; the wait ends only on a new such
        // request, and then only once category rows are bound.
        int before = count("game/classifyCateAll", "type", "0");
        GameLibrary662Fragment library = GameLibrary662Fragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, library).commitNow();
        Host.waitUntil(() -> count("game/classifyCateAll", "type", "0") > before);
        Host.waitUntil(() -> ((RecyclerView) library.getView().findViewById(R.id.cateRv)).getAdapter().getItemCount() > 0);
        return library;
    }

    private Activity openCategoryScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int before = count("game/classifyCateAll", "type", "1");
        SecondClassifyNewActivity.start(host, "", "0");
        // followStart turns the intent started by SecondClassifyNewActivity.start into the running
        // screen.
        Activity screen = Host.followStart();
        assertTrue(screen instanceof SecondClassifyNewActivity);
        Host.waitUntil(() -> count("game/classifyCateAll", "type", "1") > before);
        return screen;
    }

    private static VBRecyclerView listOf(GameLibrary662Fragment library) {
        return shownList(library.getView());
    }

    /** The list of the page on screen, once the pages are made. */
    private static VBRecyclerView shownList(View root) {
        ViewPager pager = root.findViewById(R.id.viewPager);
        // The pages exist only after the pager has an adapter and children; findShown then picks
        // the recyclerView on the page in view.
        Host.waitUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        return (VBRecyclerView) Host.findShown(pager, R.id.recyclerView);
    }

    private static UpGameListAdapter listAdapter(RecyclerView list) {
        return (UpGameListAdapter) list.getAdapter();
    }

    /** Taps the filter entry and returns the popup it opened. */
    private static PopupWindow openFilter(View entrance) {
        entrance.performClick();
        Host.idle();
        // Robolectric's shadow of the application keeps the latest popup shown, which is the one
        // the tap opened.
        PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return popup;
    }

    private static void click(PopupWindow popup, String text) {
        View row = find(popup.getContentView(), text);
        assertNotNull("the popup offers " + text, row);
        row.performClick();
        Host.idle();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; it returns null when
     * none matches, and click reports that through its assertion.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every listed game is one of the expected, and the laid-out first row shows its title. */
    private static void assertShownAreAmong(RecyclerView list, Set<String> expected) {
        for (BeanGame g : listAdapter(list).getItems()) {
            assertTrue(g.getTitle() + " belongs to the filter", expected.contains(g.getTitle()));
        }
        // The list is laid out first, because findViewByPosition(0) finds no row before layout.
        laidOut(list);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        assertTrue(Host.contains(first, listAdapter(list).getItems().get(0).getTitle()));
    }

    /** Lays the (androidx) list out tall, as a screen showing all its rows would. */
    private static <T extends RecyclerView> T laidOut(T list) {
        // Exact specs of 720 by 6000 make the list tall enough that many rows are laid out at
        // once.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list;
    }

    /**
     * A game belongs to a category when the id matches any of classid, cateId or themeId, so one
     * game can count in several categories.
     */
    private static boolean inCategory(JsonObject g, String id) {
        return id.equals(g.get("classid").getAsString()) || id.equals(g.get("cateId").getAsString())
                || id.equals(g.get("themeId").getAsString());
    }

    /**
     * Titles go into a set, so two games with the same title count once, and list sizes are
     * compared against this set's size.
     */
    private Set<String> titles(Predicate<JsonObject> filter) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : store.table("games")) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject().get("title").getAsString());
            }
        }
        return out;
    }

    /** How many requests of the path carried the parameter with that value. */
    private int count(String path, String key, String value) {
        // A request matches on its _path entry and one parameter; a request without that key never
        // matches, since value.equals(null) is false.
        int n = 0;
        for (Map<String, String> r : store.requests()) {
            if (path.equals(r.get("_path")) && value.equals(r.get(key))) {
                n++;
            }
        }
        return n;
    }
}
