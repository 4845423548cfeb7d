/*
 * Tests four screens against a local API server whose store holds both the data the app reads and
 * a log of every request it sends. Before each test the server starts and the main activity opens.
 * Each test then launches a screen from that activity and drives it with clicks, intents or API
 * calls. Tests wait until store-derived text appears on screen, then compare it with store rows. A
 * request's arrival is proven by counting logged requests by path before and after an action.
 */
package com.a3733.cwbgamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import com.a3733.cwbgamebox.ui.home.NewAppManagerActivity;
import com.a3733.cwbgamebox.ui.home.SimulatorCommentDetailsActivity;
import com.a3733.cwbgamebox.ui.home.NewGameFilterActivity;
import com.a3733.cwbgamebox.ui.home.cdetail.GameIntroActivity;
import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.databinding.ActivityUpCommentDetails2Binding;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import apiserver.ApiServer;
import apiserver.Store;

/** The Kotlin screens of com.a3733.cwbgamebox: a game's introduction, the new-game screen, the app manager. */
@RunWith(RobolectricTestRunner.class)
public class KotlinScreensTest {

    /**
     * The activity opened in setup, used as the context and launcher for every screen these tests
     * start.
     */
    private Activity main;
    /**
     * The server's store: tables such as games, users, comments and downloads, plus the request
     * log that requestsOf and lastRequest read.
     */
    private Store store;

    @Before
    public void openMain() {
        store = ApiServer.start().store();
        main = Host.openMain();
    }

    /** A game's detail from the server opens its introduction: the text and the info rows. */
    @Test
    public void gameIntroShowsTheGamesText() {
        JsonObject game = store.find("games", "id", "1");
        // A one-element array lets the anonymous callback hand its result out, since the inner
        // class can only capture effectively final locals; the wait below polls slot 0.
        JBeanGameDetail.DataBean[] got = new JBeanGameDetail.DataBean[1];
        // The log size before the call; its growth shows that the detail request actually reached
        // the server.
        int before = store.requests().size();
        GameBoxApi.getInstance().getGameDetail("1", null, main, new ApiCallback<JBeanGameDetail>() {
            @Override
            public void onSuccess(JBeanGameDetail data) {
                got[0] = data.getData();
            }

            @Override
            public void onError(int err, String msg) {
                // An error fails the test at once instead of leaving the wait below to poll for
                // data that never comes.
                throw new AssertionError(msg);
            }
        });
        Host.waitUntil(() -> got[0] != null);
        assertTrue(store.requests().size() > before);
        // lastRequest gives the parameters of the newest logged request with that path, so the id
        // sent must be the one asked for.
        assertEquals("1", store.lastRequest("game/read").get("id"));

        // The intro is started with the loaded detail; followStart returns the activity this start
        // launched.
        GameIntroActivity.Companion.start(main, got[0], "游戏简介");
        Activity intro = Host.followStart();
        assertTrue(intro instanceof GameIntroActivity);
        TextView text = intro.findViewById(R.id.tvGameIntro);
        assertEquals(game.get("newstext").getAsString(), text.getText().toString());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.llDetailInfo).getVisibility());
        RecyclerView rows = intro.findViewById(R.id.rvDetailInfo);
        // A bare RecyclerView creates no row views until measured and laid out; without this,
        // findViewByPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Game 1 yields two info rows, the first being the version row checked below against the
        // store's version field.
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        assertEquals("版本", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(game.get("version").getAsString(), ((TextView) first.findViewById(R.id.tvContent)).getText().toString());
        Host.settle();
    }

    /** The new-game screen's title row: search opens the search, my games opens the app manager. */
    @Test
    public void newGameScreenButtonsOpenSearchAndMyGames() {
        NewGameFilterActivity.start(main);
        Activity screen = Host.followStart();
        assertTrue(screen instanceof NewGameFilterActivity);

        // nextStarted gives the intent of the activity the tap launched, so only its target class
        // is checked, not a running screen.
        screen.findViewById(R.id.ivSearch).performClick();
        Intent search = Host.nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());

        Host.advance(600);
        screen.findViewById(R.id.ivMineGame).performClick();
        Intent games = Host.nextStarted();
        assertEquals(AppManagerActivity.class.getName(), games.getComponent().getClassName());

        Host.advance(600);
        screen.findViewById(R.id.ivBack).performClick();
        // Back finishes this screen rather than starting another one.
        assertTrue(screen.isFinishing());
        Host.settle();
    }

    /** The new app manager: six tabs; the first page lists the games the user has downloaded from the server. */
    @Test
    public void appManagerPagesListTheUsersGames() {
        // The login callback is ignored; the wait below polls isLoggedIn instead.
        UserManager.getInstance().login(main, "tester", "123456", false, user -> { });
        Host.waitUntil(() -> UserManager.getInstance().isLoggedIn());
        JsonObject tester = store.find("users", "username", "tester");
        JsonObject game = store.find("games", "id", "2");
        // A downloads row linking the tester's userId to game 2 is written straight into the
        // store, so the downloaded-games request has game 2 to return.
        JsonObject download = new JsonObject();
        download.add("userId", tester.get("userId"));
        download.addProperty("gameId", "2");
        store.table("downloads").add(download);
        // Baseline for the wait below, which then needs a request sent by this screen itself.
        int before = requestsOf("user/downloadedGame");

        // The index extra picks the starting tab; 0 is checked below through the pager's current
        // item.
        Intent intent = new Intent(main, NewAppManagerActivity.class).putExtra("index", 0);
        NewAppManagerActivity screen = (NewAppManagerActivity) Host.start(intent);
        TabLayout tabs = screen.tabLayout;
        assertEquals(6, tabs.getTabCount());
        // Tabs use custom views, so the title is read from the tabTitle view inside each one.
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.tabTitle);
        assertEquals(screen.getString(R.string.regular_play_selection), first.getText().toString());
        assertEquals(0, screen.viewPager.getCurrentItem());

        Host.waitUntil(() -> requestsOf("user/downloadedGame") > before);
        String title = game.get("title").getAsString();
        // The page's views are searched until a shown TextView holds the game's title exactly.
        Host.waitUntil(() -> hasText(screen.viewPager, title));

        // Selecting tab 4 moves the pager to page 4 once queued main-thread work has run.
        tabs.getTabAt(4).select();
        Host.idle();
        assertEquals(4, screen.viewPager.getCurrentItem());
        // opened again while it runs, on another tab
        ReflectionHelpers.callInstanceMethod(screen, "onNewIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent(main, NewAppManagerActivity.class).putExtra("index", 1)));
        Host.idle();
        // The new intent's index 1 moves the already running screen to page 1.
        assertEquals(1, screen.viewPager.getCurrentItem());
        Host.settle();
    }

    /**
     * A comment's detail: the comment and its replies from the server; liking it (the server counts
     * the like); a reply typed in the bottom bar (the server keeps it under the comment).
     */
    @Test
    public void commentDetailShowsRepliesLikesAndReplies() {
        UserManager.getInstance().login(main, "tester", "123456", false, user -> { });
        Host.waitUntil(() -> UserManager.getInstance().isLoggedIn());
        // Only the comment and source ids are set; everything shown is loaded from the server.
        BeanComment comment = new BeanComment();
        comment.setCommentId("1");
        comment.setSourceId("1");
        int loads = requestsOf("comment/replies");
        SimulatorCommentDetailsActivity.Companion.start(main, comment, 0, false);
        SimulatorCommentDetailsActivity screen = (SimulatorCommentDetailsActivity) Host.followStart();
        ActivityUpCommentDetails2Binding b = screen.getBinding();
        // Both conditions are needed: the request is logged before its response is bound, so the
        // count alone could pass while the views are still empty.
        Host.waitUntil(() -> requestsOf("comment/replies") > loads && "江湖小虾".contentEquals(b.tvNickname.getText()));
        assertEquals("1", store.lastRequest("comment/replies").get("commentId"));
        // The like count as stored, before any tap.
        assertEquals("12", b.tvLike.getText().toString());
        // the comment's own text, and where its author is
        assertEquals("画面很精美，打击感不错，推荐！", b.richTextView.getText().toString());
        assertTrue(b.richTextView.isShown());
        assertEquals("浙江", b.tvPlayTime.getText().toString());
        Host.waitUntil(() -> hasText(b.recyclerView, "同感，玩了一周了。"));

        int likes = requestsOf("comment/action");
        b.tvLike.performClick();
        // Liking sends comment/action and raises the shown count from 12 to 13; the store's
        // support_count of 13 shows the server counted it too.
        Host.waitUntil(() -> requestsOf("comment/action") > likes && "13".contentEquals(b.tvLike.getText()));
        assertTrue(b.tvLike.isSelected());
        assertEquals(13, store.find("comments", "comment_id", "1").get("support_count").getAsInt());

        int posts = requestsOf("comment/submit");
        b.llBottom.etReply.setText("我也在玩");
        b.llBottom.tvReply.performClick();
        // The input field is emptied once the reply is submitted, which marks the post as done.
        Host.waitUntil(() -> requestsOf("comment/submit") > posts && b.llBottom.etReply.getText().length() == 0);
        JsonObject kept = null;
        // The replies stored under comment 1 are scanned for the typed text; if several match, the
        // last one is kept.
        for (JsonObject c : store.filter("comments", "parent", "1")) {
            if ("我也在玩".equals(c.get("content").getAsString())) {
                kept = c;
            }
        }
        assertNotNull(kept);
        // The reply is stored under the logged-in tester's user id.
        assertEquals("10001", kept.get("userId").getAsString());
        Host.settle();
    }

    /**
     * Counts logged requests whose _path entry equals path; each logged request is a map of its
     * parameters plus _path, so two replies loads give 2.
     */
    private int requestsOf(String path) {
        int n = 0;
        for (java.util.Map<String, String> r : store.requests()) {
            if (path.equals(r.get("_path"))) {
                n++;
            }
        }
        return n;
    }

    /**
     * Depth-first search: a TextView matches only if it is shown and its text is exactly equal; a
     * ViewGroup recurses into its children and stops at the first match.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
