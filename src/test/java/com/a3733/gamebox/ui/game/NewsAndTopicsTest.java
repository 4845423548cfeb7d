/*
 * Drives the news, strategy and topic screens under Robolectric against the local ApiServer,
 * checking both the requests they send and the titles they show. Each test either adds a list
 * fragment to a bare host activity through show or starts a screen from it. It then waits until
 * the expected request appears in the server's log, and looks for titles from the server's data in
 * the laid-out rows or text views. NewsListFragment and NewsDetailActivity exist both in this
 * package and in ui.gamehub, so the gamehub ones are always written out in full and the short
 * names mean this package's classes.
 */
package com.a3733.gamebox.ui.game;

import static com.a3733.gamebox.ui.index.GameListsTest.click;
import static com.a3733.gamebox.ui.index.GameListsTest.listShows;
import static com.a3733.gamebox.Host.loaded;
import static com.a3733.gamebox.ui.index.GameListsTest.row;
import static com.a3733.gamebox.ui.index.GameListsTest.titles;
import static com.a3733.gamebox.ui.index.GameListsTest.waitForRequest;
import static com.a3733.gamebox.ui.index.GameListsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.tab.fragment.home.HomeStrategyFragment;
import com.a3733.gamebox.ui.index.GameListsTest;
import com.google.gson.JsonObject;

import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

/** News and strategy lists, a news article, and one topic's games. */
@RunWith(RobolectricTestRunner.class)
public class NewsAndTopicsTest {

    /**
     * Plain host activity built again before each test; fragments are added to it and screens are
     * started from it.
     */
    private FragmentActivity caller;

    @Before
    public void openCaller() throws Exception {
        caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private <T extends HMBaseRecyclerFragment> T show(T page) {
        // commitNow attaches the fragment synchronously, so its views, including recyclerView,
        // exist by the time the caller gets it back.
        caller.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void newsListOpensAnArticle() {
        // The gamehub list is used here; the unqualified NewsListFragment below is the one in this
        // package.
        com.a3733.gamebox.ui.gamehub.NewsListFragment news = show(new com.a3733.gamebox.ui.gamehub.NewsListFragment());
        loaded(news.recyclerView);
        // The first-page request must reach the server before any row can hold the article, so the
        // row lookup comes after this wait.
        waitForRequest("news/index", "page", "1");
        assertTrue(listShows(news.recyclerView, "星辰大海版本更新公告"));

        click(row(news.recyclerView, "星辰大海版本更新公告"));
        // The tap starts this package's NewsDetailActivity, which must ask for the article with id
        // 2.
        NewsDetailActivity article = (NewsDetailActivity) Host.followStart();
        waitForRequest("news/read", "id", "2");
        // The title is filled only after the read request is answered, so the check is polled
        // rather than read once.
        Host.waitUntil(() -> "星辰大海版本更新公告".equals(((TextView) article.findViewById(R.id.tvNewsTitle)).getText().toString()));
    }

    @Test
    public void strategyListShowsTheStrategies() {
        HomeStrategyFragment strategy = show(new HomeStrategyFragment());
        HMBaseAdapter<?> adapter = loaded(strategy.recyclerView);
        waitForRequest("news/index", "classId", "22");
        assertEquals(2, adapter.getDataCount());
        assertTrue(listShows(strategy.recyclerView, "仙境传说新手攻略"));
    }

    @Test
    public void newsPageListsTheNews() {
        // a news item of no class shows without its tag
        JsonObject notice = ApiServer.start().store().find("news", "title", "三国群英版本更新公告");
        // Blanks the stored record's class name before the page loads, so the list gets an item of
        // no class.
        notice.addProperty("className", "");
        try {
            NewsListFragment news = show(new NewsListFragment());
            HMBaseAdapter<?> adapter = loaded(news.recyclerView);
            // This package's list asks by classId 23, whereas the gamehub list above is checked by
            // page.
            waitForRequest("news/index", "classId", "23");
            assertEquals(2, adapter.getDataCount());
            assertTrue(listShows(news.recyclerView, "三国群英版本更新公告"));
        } finally {
            // Sits in finally so the record gets its class name back even when an assertion above
            // fails, keeping the data intact for later tests.
            notice.addProperty("className", "资讯");
        }
    }

    @Test
    public void gameHubArticleShowsTheNews() {
        // Starts the gamehub article for id 1 through its own start method, called from the host
        // activity.
        com.a3733.gamebox.ui.gamehub.NewsDetailActivity.start(caller, "1");
        com.a3733.gamebox.ui.gamehub.NewsDetailActivity article =
                (com.a3733.gamebox.ui.gamehub.NewsDetailActivity) Host.followStart();
        waitForRequest("news/read", "id", "1");
        Host.waitUntil(() -> "剑侠奇缘新手攻略".equals(((TextView) article.findViewById(R.id.tvNewsTitle)).getText().toString()));
        // tvTitle holds the game's name, a separate field from the article title in tvNewsTitle.
        assertEquals("剑侠奇缘", ((TextView) article.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void topicPageListsItsGames() {
        // The topic carries only an id and a title; that id is what the subject/gameList request
        // must send.
        BeanZhuanti topic = new BeanZhuanti();
        BeanZhuanti.InfoBean info = new BeanZhuanti.InfoBean();
        info.setId("1");
        info.setTitle("仙侠专题");
        topic.setInfo(info);
        ZhuantiListActivity page = (ZhuantiListActivity) Host.start(new Intent(caller, ZhuantiListActivity.class).putExtra("item", topic));
        HMBaseAdapter<?> adapter = loaded(page.recyclerView);
        waitForRequest("subject/gameList", "id", "1");
        // Compared as sets, so row order is ignored, but the list must hold exactly these four
        // titles.
        Host.waitUntil(() -> titles(adapter).equals(Set.of("剑侠奇缘", "梦幻西游记", "九州仙侠", "蜀山剑侠")));
    }

    @Test
    public void gameDetailNewsCardOpensAllItsNews() {
        BeanGame game = new BeanGame();
        game.setId("1");
        GameDetailActivity.start(caller, game, 0);
        GameDetailActivity detail = (GameDetailActivity) Host.followStart();
        // Page 0 of the pager exists only once the adapter has pages, so getItem(0) waits on this.
        Host.waitUntil(() -> detail.pagerAdapter.getCount() > 0);
        GameDetailFragment page = (GameDetailFragment) detail.pagerAdapter.getItem(0);
        // The news card is filled asynchronously; its visibility and the article title are both
        // polled.
        Host.waitUntil(() -> page.gameNewsLayout.getVisibility() == View.VISIBLE
                && withText(page.gameNewsLayout, "剑侠奇缘新手攻略") != null);

        click(withText(page.gameNewsLayout, "查看更多"));
        // The started intent is built into an activity through a controller kept in moreCtl, so
        // the same screen can be recreated below.
        ActivityController<BtnMoreNewsActivity> moreCtl =
                Robolectric.buildActivity(BtnMoreNewsActivity.class, Host.nextStarted()).setup();
        BtnMoreNewsActivity more = moreCtl.get();
        Host.idle();
        // Exactly one news item is listed for this game.
        assertEquals(1, ((HMBaseAdapter<?>) more.recyclerView.getAdapter()).getDataCount());
        assertTrue(listShows(more.recyclerView, "剑侠奇缘新手攻略"));

        // a rotation makes the screen again, with the same news
        moreCtl.recreate();
        // After recreate, moreCtl.get() returns the new instance, not more, so the check reads the
        // rebuilt list.
        Host.idle();
        assertTrue(listShows(moreCtl.get().recyclerView, "剑侠奇缘新手攻略"));
    }
}
