/*
 * Exercises the four section holders of UpIndexItemAdapter on the page-1 index that the test
 * server returns, which the tests expect in the order banners, topics, recently played, tools.
 * loadSections waits on the getIndexIndex callback. show builds the list once per test and then
 * scrolls until the wanted position's holder exists. page and collectCells dig the tappable views
 * out of nested banners and the tool grid. opened checks which screen was started and returns its
 * game id or url. The recently played test first records two downloads, so that the index it loads
 * afterwards contains them.
 */
package com.a3733.cwbgamebox.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.databinding.ItemRecentlyPlay662Binding;
import com.a3733.gamebox.databinding.ItemSpRecommendTopicGameBannerBinding;
import com.a3733.gamebox.databinding.ItemTopicGameBannerBinding;
import com.a3733.gamebox.databinding.ItemUpBannerBinding;
import com.a3733.gamebox.databinding.ItemUpGameBannerBinding;
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import apiserver.Store;

/**
 * The home index holders of UpIndexItemAdapter, bound in a list of a plain activity from the
 * sections that the app's index call brings from the server: banners, topic games, recently
 * played games, tool entries.
 */
@RunWith(RobolectricTestRunner.class)
public class UpIndexItemAdapterTest {

    private FragmentActivity screen;
    private Store store;

    @Before
    public void open() {
        // A server is started for each test; its store is read for game rows and the downloads
        // table.
        store = ApiServer.start().store();
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** The index sections of page 1, as the app's index call delivers them. */
    private List<UpHomeSelectIndex.DataBean> loadSections() {
        // One-slot array written by the callback and polled until it is no longer null, as in the
        // game list tests.
        Object[] got = new Object[1];
        GameBoxApi.getInstance().getIndexIndex(1, screen, new ApiCallback<JBeanIndexIndex>() {
            @Override
            public void onSuccess(JBeanIndexIndex data) {
                got[0] = data.getData().getSections();
            }

            @Override
            public void onError(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        Host.waitUntil(() -> got[0] != null);
        @SuppressWarnings("unchecked")
        List<UpHomeSelectIndex.DataBean> sections = (List<UpHomeSelectIndex.DataBean>) got[0];
        return sections;
    }

    /**
     * Shared by every show call within one test; JUnit makes a new instance for each test, so each
     * test starts with null and builds its own list.
     */
    private RecyclerView list;

    /** The holder of the section at position, scrolled to and laid out (one list per test). */
    private RecyclerView.ViewHolder show(List<UpHomeSelectIndex.DataBean> sections, int position) {
        // Only the first call builds the adapter; later calls in the same test ignore the sections
        // argument and reuse the existing list.
        if (list == null) {
            UpIndexItemAdapter adapter = new UpIndexItemAdapter(screen);
            adapter.addItems(sections, true);
            list = new RecyclerView(screen);
            list.setLayoutManager(new LinearLayoutManager(screen));
            list.setAdapter(adapter);
            screen.setContentView(list);
        }
        // Scrolling brings a distant section into the laid-out range; the wait then covers the
        // layout pass that creates its holder.
        list.scrollToPosition(position);
        Host.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The page of a banner that shows its item at realPosition. */
    private static View page(Banner<?, ?> banner, int realPosition) {
        // The first child of ViewPager2 is its inner RecyclerView, whose children are the pages
        // currently built.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            int at = pages.getChildAdapterPosition(child);
            // getRealPosition maps an adapter position back to an item index, since the banner's
            // adapter positions need not equal item indices; the first built page that matches is
            // returned.
            if (banner.getAdapter().getRealPosition(at) == realPosition) {
                return child;
            }
        }
        // Only pages that are already built are searched, so an item whose page is not laid out
        // fails here.
        throw new AssertionError("no page shows item " + realPosition);
    }

    private static String opened(Class<?> screen) {
        Intent intent = Host.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A game screen yields the id of the BeanGame in "item"; any other screen yields the "url"
        // string extra, such as a tool's web page.
        return intent.getSerializableExtra("item") instanceof BeanGame
                ? ((BeanGame) intent.getSerializableExtra("item")).getId() : intent.getStringExtra("url");
    }

    @Test
    public void bannersAndTopicsShowTheServersItemsAndOpenTheirGames() {
        List<UpHomeSelectIndex.DataBean> sections = loadSections();
        // The positions 0 to 3 used by show below rely on the index having exactly these four
        // sections.
        assertEquals(4, sections.size());

        // banners: each of the section's banners is a page; a game banner shows its game's name
        ItemUpBannerBinding banners = DataBindingUtil.getBinding(show(sections, 0).itemView);
        // getRealCount counts the banner's items, not the adapter positions that page maps through
        // getRealPosition.
        assertEquals(3, banners.banner.getRealCount());
        View first = page(banners.banner, 0);
        ItemUpGameBannerBinding firstPage = ((UpGameBannerAdapter.GameBannerViewHolder)
                ((RecyclerView) banners.banner.getViewPager2().getChildAt(0)).getChildViewHolder(first)).getBinding();
        // The first banner belongs to game 1, so its name is the title of the store's row with id
        // 1.
        assertEquals(store.find("games", "id", "1").get("title").getAsString(), firstPage.tvName.getText().toString());

        // topics: one card per topic game, with the server's title and lines
        ItemTopicGameBannerBinding topics = DataBindingUtil.getBinding(show(sections, 1).itemView);
        // The section title and the first card's title and line are fixed texts from the server's
        // topic section.
        assertEquals("专题推荐", topics.layoutTop.tvTitle.getText().toString());
        assertEquals(2, topics.banner.getRealCount());
        View topic = page(topics.banner, 0);
        ItemSpRecommendTopicGameBannerBinding card = ((RecommendTopicBannerGameAdapter.BannerGameHolder)
                ((RecyclerView) topics.banner.getViewPager2().getChildAt(0)).getChildViewHolder(topic)).getBinding();
        assertEquals("仙境传说：新版本上线", card.tvTitle.getText().toString());
        assertEquals("全新职业登场", card.tvText1.getText().toString());

        // a tap on the banner page opens its game; one on the topic card opens the topic's game
        first.performClick();
        assertEquals("1", opened(GameDetailActivity.class));
        card.getRoot().performClick();
        assertEquals("4", opened(GameDetailActivity.class));
        Host.settle();
    }

    @Test
    public void recentlyPlayedShowsTheDevicesDownloadsNewestFirst() {
        // Downloads of game 3 and then game 6 are recorded, and each is waited for in the store,
        // so game 6 is the newer one.
        GameBoxApi.getInstance().downloadAdded("3", "1");
        Host.waitUntil(() -> !store.filter("downloads", "gameId", "3").isEmpty());
        GameBoxApi.getInstance().downloadAdded("6", "1");
        Host.waitUntil(() -> !store.filter("downloads", "gameId", "6").isEmpty());
        // The sections are loaded only after both downloads are stored, so the recently played
        // section reflects them.
        List<UpHomeSelectIndex.DataBean> sections = loadSections();

        ItemRecentlyPlay662Binding recent = DataBindingUtil.getBinding(show(sections, 2).itemView);
        RecyclerView games = recent.rvGame;
        // The inner game list fills after its holder exists, so the idle comes before its count is
        // read.
        Host.idle();
        assertEquals(2, games.getAdapter().getItemCount());
        // Newest first: game 6 is at position 0 and game 3 at position 1.
        assertEquals("6", ((RecentlyPlay662Adapter) games.getAdapter()).getItem(0).getId());
        assertEquals("3", ((RecentlyPlay662Adapter) games.getAdapter()).getItem(1).getId());
        // With two games, position 0 is a MoreHolder, while the one-game list in
        // UpGameListAdapterTest uses a OneHolder.
        RecentlyPlay662Adapter.MoreHolder newest = (RecentlyPlay662Adapter.MoreHolder) games.findViewHolderForAdapterPosition(0);
        newest.getBinding().image.performClick();
        assertEquals("6", opened(GameDetailActivity.class));
        Host.settle();
    }

    @Test
    public void toolboxShowsTheToolsAndOpensTheirPages() {
        List<UpHomeSelectIndex.DataBean> sections = loadSections();
        ItemUpGridViewpageBinding tools = DataBindingUtil.getBinding(show(sections, 3).itemView);
        Host.idle();
        List<String> names = new ArrayList<>();
        List<View> cells = new ArrayList<>();
        collectCells(tools.gridViewpager, names, cells);
        // Six tool cells are expected, with 金币说明 first in page order.
        assertEquals(6, names.size());
        assertTrue(names.contains("金币说明"));
        assertEquals("金币说明", names.get(0));
        cells.get(0).performClick();
        // The first tool opens WebViewActivity with a url that ends in html/goldHelp.
        assertTrue(opened(WebViewActivity.class).endsWith("html/goldHelp"));
        // the tap reaches the analytics with the tool's name and place
        assertEquals(Map.of("icon_name", "金币说明", "position", 0), MobclickAgent.getEventProperties("icon_click"));
        Host.settle();
    }

    /** The tool cells of the grid (image + text), in page order. */
    private static void collectCells(View view, List<String> names, List<View> cells) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A cell is recognised by its shape: a clickable group with exactly two children whose
            // second is a TextView. Its subtree is not searched further.
            if (group.getChildCount() == 2 && group.getChildAt(1) instanceof TextView && group.hasOnClickListeners()) {
                names.add(((TextView) group.getChildAt(1)).getText().toString());
                cells.add(group);
                return;
            }
            // Other groups are searched depth-first in child order, which gives the cells in page
            // order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collectCells(group.getChildAt(i), names, cells);
            }
        }
    }
}
