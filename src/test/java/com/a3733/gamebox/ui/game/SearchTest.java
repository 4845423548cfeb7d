/*
 * Tests the search flow from the main screen's search bar through SearchActivity to
 * SearchResultActivity. Requests are checked against the ApiServer's log, and results are read
 * from the SearchResultFragment of each type. Setup opens the main screen, waits for the hot
 * searches from the server's config, then taps the search button, so each test starts on the
 * search screen. Result tabs are found by their type string through findFragment, and texts joins
 * a list's titles so a test can check with contains or an exact match.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.DaoManager;
import com.a3733.gamebox.helper.HotDataManager;
import com.a3733.gamebox.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import apiserver.Store;

/** Search: suggestions, games and gifts found, history, hot searches, the five-tab result screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The search screen opened by setup before each test.
     */
    private SearchActivity search;
    /**
     * The server's store; its request log is what the tests count and inspect.
     */
    private Store store;

    /** The user taps the search bar of the main screen's first tab. */
    @Before
    public void openSearchFromMain() {
        store = ApiServer.start().store();
        MainActivity main = Host.openMain();
        // the server's config (hot searches) is kept when the app starts
        Host.waitUntil(() -> !HotDataManager.getInstance().getHotSearches().isEmpty());
        // Tapping only after the hot searches are in place lets the search screen build its hot
        // tags; hotSearchesFromConfigSearchOnTap expects four of them.
        main.findViewById(R.id.btn_search).performClick();
        search = (SearchActivity) Host.followStart();
    }

    @Test
    public void typingSuggestsAndSubmitListsGamesAndGifts() {
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("剑");
        RecyclerView suggestions = search.findViewById(R.id.rvResult);
        // Typing alone, with no submit, must fill the suggestion list with two items for this
        // keyword.
        Host.waitUntil(() -> ((cn.melsavio.libraries.base.HMBaseAdapter<?>) suggestions.getAdapter()).getItems().size() == 2);
        assertTrue(suggestions.isShown());
        // each suggestion shows its plain title
        CharSequence first = ((TextView) Host.laidOut(suggestions).getChildAt(0).findViewById(R.id.tv_title)).getText();
        assertTrue(first.toString().contains("剑"));
        // Checking the type as well as the string catches a title that carries spans.
        assertFalse(first instanceof android.text.Spanned);
        // The quick-search request in the log must carry the typed keyword.
        assertTrue(store.requests().stream()
                .anyMatch(r -> "search/quick".equals(r.get("_path")) && "剑".equals(r.get("keyword"))));

        search.findViewById(R.id.btnSearch).performClick();
        // Submitting hides the suggestion list in favour of the result tabs.
        assertTrue(!suggestions.isShown());
        // games tab (type "1", BT games): 剑侠奇缘; gifts tab: the two gifts of 剑侠奇缘
        Host.waitUntil(() -> count("1") == 1 && count("101") == 2);
        // The last result request, not just any, must carry the keyword.
        assertEquals("剑", store.lastRequest("search/result").get("keyword"));
        assertTrue(texts(results("1")).contains("剑侠奇缘"));
        assertTrue(texts(results("101")).contains("剑侠奇缘新手礼包"));
    }

    @Test
    public void blankKeywordIsRefused() {
        // Idles first so requests made while the screen opened are already logged and counted in
        // before.
        Host.idle();
        int before = store.requests().size();
        ((EditText) search.findViewById(R.id.etSearch)).setText("   ");
        search.findViewById(R.id.btnSearch).performClick();
        // Gives any delayed request half a second to reach the server before the log size is
        // compared.
        Host.advance(500);
        assertEquals(before, store.requests().size());
        // A refused keyword also writes nothing to the history table.
        assertEquals(0, DaoManager.getInstance().getDaoSession().getLBeanSearchHistoryDao().count());
    }

    @Test
    public void historyKeepsSearchesSearchesAgainOnTapAndClears() {
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("仙境");
        search.findViewById(R.id.btnSearch).performClick();
        Host.waitUntil(() -> count("1") == 1);
        box.setText("");   // back to the tags, which list the kept search
        ViewGroup history = search.findViewById(R.id.tagHistory);
        // Exactly one history tag, for the one search made.
        assertEquals(1, history.getChildCount());
        assertEquals("仙境", ((TextView) history.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        // The count taken before the tap lets the wait below see a new search/result request
        // rather than the earlier one.
        int asked = searches();
        history.getChildAt(0).performClick();
        assertEquals("仙境", box.getText().toString());
        Host.waitUntil(() -> searches() > asked);
        // Settles and waits again because the tap starts a fresh result load; the earlier list
        // also had one item, so only the exact text check proves the new result.
        Host.settle();
        Host.waitUntil(() -> count("1") == 1);
        assertEquals("仙境传说", texts(results("1")));

        box.setText("");
        search.findViewById(R.id.btnClearHistory).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertEquals(0, DaoManager.getInstance().getDaoSession().getLBeanSearchHistoryDao().count());
        // With no history left, the whole history block is hidden.
        assertTrue(!search.findViewById(R.id.layoutHistory).isShown());
    }

    @Test
    public void hotSearchesFromConfigSearchOnTap() {
        ViewGroup hot = search.findViewById(R.id.tagHot);
        // Four hot tags, taken from the server config kept at startup.
        assertEquals(4, hot.getChildCount());
        View first = hot.getChildAt(0);
        // Hot tags are TextViews themselves, unlike history tags, whose title sits in a child
        // tvTitle.
        assertEquals("剑侠奇缘", ((TextView) first).getText().toString());
        first.performClick();
        assertEquals("剑侠奇缘", ((EditText) search.findViewById(R.id.etSearch)).getText().toString());
        Host.waitUntil(() -> count("1") == 1);
        assertEquals("剑侠奇缘", texts(results("1")));
    }

    @Test
    public void resultScreenShowsFiveTabsForOneKeyword() {
        // Opens the result screen directly for keyword 剑, with null as its third argument,
        // bypassing the search box.
        SearchResultActivity.start(search, "剑", null);
        SearchResultActivity screen = (SearchResultActivity) Host.followStart();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // Entries line up with SearchPageChangeListener.TYPES by index; tabs marked null are only
        // required to be non-empty.
        String[] expected = {"剑侠奇缘", null, null, "剑侠奇缘新手礼包", "剑侠奇缘新手攻略"};
        for (int i = 0; i < 5; i++) {
            // Selects each page without smooth scrolling and idles before looking up that page's
            // fragment.
            pager.setCurrentItem(i, false);
            Host.idle();
            SearchResultFragment tab = (SearchResultFragment) findFragment(screen, SearchPageChangeListener.TYPES[i]);
            // tab is declared inside the loop, so each lambda captures that iteration's fragment.
            Host.waitUntil(() -> !((cn.melsavio.libraries.base.HMBaseAdapter<?>) tab.recyclerView.getAdapter()).getItems().isEmpty());
            if (expected[i] != null) {
                // The failure message names the tab and lists its titles, so a failed check shows
                // what was found.
                assertTrue(tabs.getTabAt(i).getText() + ": " + texts(tab.recyclerView.getAdapter()),
                        texts(tab.recyclerView.getAdapter()).contains(expected[i]));
            }
        }
    }

    private int searches() {
        // Counts every search/result request in the log, including any made before the current
        // step.
        return (int) store.requests().stream().filter(r -> "search/result".equals(r.get("_path"))).count();
    }

    private int count(String type) {
        return ((cn.melsavio.libraries.base.HMBaseAdapter<?>) results(type)).getItems().size();
    }

    private RecyclerView.Adapter<?> results(String type) {
        return ((SearchResultFragment) findFragment(search, type)).recyclerView.getAdapter();
    }

    /**
     * Returns the first attached SearchResultFragment whose type field equals the string, and
     * fails the test when none does.
     */
    private static Fragment findFragment(android.support.v4.app.FragmentActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchResultFragment && type.equals(((SearchResultFragment) f).type)) {
                return f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** The titles the list shows (each row's R.id.tvTitle / tv_title), joined. */
    static String texts(RecyclerView.Adapter<?> adapter) {
        // Titles are joined by single spaces and the last space is trimmed: items titled A and B
        // give "A B", and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        for (Object item : ((cn.melsavio.libraries.base.HMBaseAdapter<?>) adapter).getItems()) {
            sb.append(titleOf(item)).append(' ');
        }
        return sb.toString().trim();
    }

    private static String titleOf(Object item) {
        try {
            // Calls each item's public getTitle by reflection, so any bean with that method works;
            // a null title becomes "null".
            return String.valueOf(item.getClass().getMethod("getTitle").invoke(item));
        } catch (ReflectiveOperationException e) {
            // An item without getTitle fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }
}
