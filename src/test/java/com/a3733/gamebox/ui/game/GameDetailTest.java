/*
 * Robolectric tests that drive the game detail screen against a local API server, covering its
 * header, tabs, favourite, share, screenshot and video viewers, server list, comments and gifts.
 * Before each test a server is started and its Store kept, then the main activity is opened.
 * openGame launches the detail activity for a game id and waits until its pager has pages, so each
 * test begins on a loaded screen. Tests act on package-visible fields of the activity and its
 * fragments, then poll through Host until the UI or the Store reflects the action. Requests are
 * read back with store.lastRequest.
 */
package com.a3733.gamebox.ui.game;

import static com.a3733.gamebox.Host.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.VideoPlayerActivity;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apiserver.Store;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import cn.melsavio.libraries.widget.SimpleRatingBar;

/** Game detail: header and tabs, favourite, share, screenshots and video, servers, comments, gifts. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {

    /**
     * The main activity is the context for starting the detail screen and for logIn.
     */
    private MainActivity main;
    private Store store;

    @Before
    public void openMain() {
        // The Store is kept so that assertions can read server tables and the last request of each
        // endpoint, not just what the app shows.
        store = ApiServer.start().store();
        main = Host.openMain();
    }

    /**
     * The BeanGame carries only the id, so every title, size, tag and image checked later must
     * come from the server's response. The wait on getCount lets callers index tabs and pages
     * right away.
     */
    private GameDetailActivity openGame(String id) {
        BeanGame game = new BeanGame();
        game.setId(id);
        GameDetailActivity.start(main, game, 0);
        GameDetailActivity detail = (GameDetailActivity) Host.followStart();
        Host.waitUntil(() -> detail.pagerAdapter.getCount() > 0);
        return detail;
    }

    /**
     * A list with no adapter yet counts as empty. Waits can then poll it before the fragment
     * attaches one, without a NullPointerException.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void openGameShowsHeaderDetailAndSwitchesTabs() {
        GameDetailActivity detail = openGame("1");
        assertEquals("剑侠奇缘", detail.collapsingToolbarLayout.getTitle().toString());
        // Only the prefix is checked, so any text after the size does not fail the assertion.
        assertTrue(detail.tvSubTitle1.getText().toString().startsWith("30.5MB"));
        assertEquals(2, detail.layoutTag.getChildCount());

        GameDetailFragment page = (GameDetailFragment) detail.pagerAdapter.getItem(0);
        assertTrue(page.isAdded());
        TextView intro = page.elJieshao.findViewById(R.id.expandable_text);
        assertTrue(intro.getText().toString().contains("精品角色扮演手游"));
        // Game "1" has two screenshots; the viewer test depends on this for its "1/2" and "2/2"
        // counter.
        assertEquals(2, count(page.rvImages));

        String[] tabs = {"详情", "评论", "交易", "礼包"};
        assertEquals(tabs.length, detail.tabLayout.getTabCount());
        // Walking from the last tab back to the first means each select changes the current page,
        // so every page is really reached through the tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            detail.tabLayout.getTabAt(i).select();
            Host.idle();
            assertEquals(i, detail.viewPager.getCurrentItem());
            // Tab titles are matched by prefix, so text after the name does not fail the check.
            assertTrue(detail.tabLayout.getTabAt(i).getText().toString().startsWith(tabs[i]));
            // isAdded confirms the page's fragment is attached once its tab is chosen, not merely
            // created by the adapter.
            assertTrue(detail.pagerAdapter.getItem(i).isAdded());
        }
    }

    @Test
    public void favouriteNeedsLoginThenServerKeepsIt() {
        GameDetailActivity detail = openGame("1");
        // Logged out, the click must not favourite anything; instead the next started activity is
        // the login screen.
        detail.btnFavorite.performClick();
        Host.idle();
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());

        // After logging in, the screen is opened again rather than reused, so it is built in the
        // logged-in state.
        logIn(main);
        detail = openGame("1");
        detail.btnFavorite.performClick();
        // The server's favorites table, not the button label, proves the request was handled.
        Host.waitUntil(() -> store.filter("favorites", "gameId", "1").size() == 1);
        // detail was reassigned above, so it is not effectively final and cannot be captured by
        // the lambda; this copy can.
        GameDetailActivity shown = detail;
        Host.waitUntil(() -> "已收藏".contentEquals(shown.tvCollection.getText()));

        // clicks closer than a second apart are dropped
        sleep(1100);
        // Once the wait has passed, the second click toggles the favourite off. The row disappears
        // and the label returns to "收藏".
        detail.btnFavorite.performClick();
        Host.waitUntil(() -> store.filter("favorites", "gameId", "1").isEmpty());
        Host.waitUntil(() -> "收藏".contentEquals(shown.tvCollection.getText()));
    }

    /**
     * Blocks the test thread so that real time passes between two clicks.
     */
    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt becomes an AssertionError, so the test fails rather than continuing
            // after a shortened wait.
            throw new AssertionError(e);
        }
    }

    @Test
    public void shareHandsTitleAndUrlAndReportsIt() {
        GameDetailActivity detail = openGame("1");
        detail.btnShare.performClick();
        // Sharing goes through a chooser whose EXTRA_INTENT holds the actual send intent.
        Intent chooser = Host.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("推荐游戏：剑侠奇缘", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text must contain the share page URL with this game's id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("files/share.html?gameId=1"));
        // The share report reaches the server asynchronously, so the test polls until the
        // like/share request is recorded.
        Host.waitUntil(() -> store.lastRequest("like/share") != null);
        assertEquals("1", store.lastRequest("like/share").get("sourceId"));
    }

    @Test
    public void screenshotOpensFullScreenAndSwipes() {
        GameDetailActivity detail = openGame("1");
        GameDetailFragment page = (GameDetailFragment) detail.pagerAdapter.getItem(0);
        // Clicking the first screenshot's item opens the photo viewer at index 0.
        page.rvImages.getChildAt(0).findViewById(R.id.layout_item).performClick();
        Activity viewer = Host.followStart();
        assertTrue(viewer instanceof PhotoViewerActivity);
        TextView counter = viewer.findViewById(R.id.textView);
        // The counter reads position over total: 1 of the 2 screenshots.
        assertEquals("1/2", counter.getText().toString());
        ViewPager pager = viewer.findViewById(R.id.hackyViewPager);
        // Setting the pager's current item stands in for a swipe; the counter must follow it to
        // 2/2.
        pager.setCurrentItem(1);
        Host.idle();
        assertEquals("2/2", counter.getText().toString());
    }

    @Test
    public void videoWarnsOffWifiThenPlays() {
        // Game "6" is used because its first media item is a video, which leads to the warning
        // dialog instead of the photo viewer.
        GameDetailActivity detail = openGame("6");
        GameDetailFragment page = (GameDetailFragment) detail.pagerAdapter.getItem(0);
        page.rvImages.getChildAt(0).findViewById(R.id.layout_item).performClick();
        Host.idle();
        // No activity may start before the user confirms the data-charge warning.
        assertNull("waits for the data-charge warning", Host.nextStarted());
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = warning.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("WIFI"));
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent play = Host.nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player is started from the intent the app produced; isFinishing being false shows it
        // accepted that intent.
        Activity player = Host.start(play);
        assertFalse(player.isFinishing());
    }

    @Test
    public void showsServersAndLikedGames() {
        GameDetailActivity detail = openGame("1");
        GameDetailFragment page = (GameDetailFragment) detail.pagerAdapter.getItem(0);
        // The number of servers the Store holds for game "1" is the upper bound for the rows
        // shown.
        int servers = store.filter("servers", "gameId", "1").size();
        ViewGroup rows = page.layoutKaifu.findViewById(R.id.layoutContainer);
        // the servers nearest the next opening
        Host.waitUntil(() -> rows.getChildCount() > 0);
        // The screen may show only some of the servers, so the row count is bounded by the Store's
        // count rather than equal to it.
        assertTrue(rows.getChildCount() <= servers);
        TextView time = rows.getChildAt(0).findViewById(R.id.tvTime);
        // Server times are shown as hours and minutes, e.g. 09:30.
        assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, page.layoutKaifu.getVisibility());
        // The liked-games list loads separately from the detail, so it gets its own wait.
        Host.waitUntil(() -> count(page.rvRecommend) > 0);
    }

    @Test
    public void commentsListTwentyAPageAndPostWithRating() {
        // Logged in, because posting a comment requires an account.
        logIn(main);
        GameDetailActivity detail = openGame("1");
        detail.tabLayout.getTabAt(1).select();
        Host.idle();
        GameDetailCommentFragment tab = (GameDetailCommentFragment) detail.pagerAdapter.getItem(1);
        int before = store.filter("comments", "source_id", "1").size();
        // The wait is for at least as many items as the Store has for the game; the request below
        // shows the page size is 20.
        Host.waitUntil(() -> tab.commentAdapter.getItems().size() >= before);
        // The comment list is requested 20 rows per page.
        assertEquals("20", store.lastRequest("comment/comments").get("listRows"));

        detail.fabComment.performClick();
        Host.idle();
        Activity post = Host.followStart();
        assertTrue(post instanceof PostCommentActivity);
        // Submitting with empty content shows a toast and keeps the post screen open.
        post.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());

        ((SimpleRatingBar) post.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) post.findViewById(R.id.editText)).setText("画面很好，推荐");
        // With rating 4 and text set, submitting finishes the screen once the server accepts.
        post.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        Host.waitUntil(post::isFinishing);
        List<JsonObject> now = store.filter("comments", "source_id", "1");
        assertEquals(before + 1, now.size());
        // The new comment is taken as the last row of the filtered table, which relies on the
        // Store appending new rows.
        JsonObject mine = now.get(now.size() - 1);
        assertEquals("画面很好，推荐", mine.get("content").getAsString());
        assertEquals(4, mine.get("rating").getAsInt());
    }

    @Test
    public void giftOfTheGameOpensItsDetail() {
        GameDetailActivity detail = openGame("1");
        detail.tabLayout.getTabAt(3).select();
        Host.idle();
        GameDetailGiftFragment tab = (GameDetailGiftFragment) detail.pagerAdapter.getItem(3);
        // Host.loaded waits for the gift list to load before its first row is used.
        Host.loaded(tab.recyclerView);
        // Clicking the first laid-out gift row opens that gift's detail screen.
        Host.laidOut(tab.recyclerView).getChildAt(0).performClick();
        Activity gift = Host.followStart();
        assertTrue(gift instanceof GameGiftDetailActivity);
        TextView title = gift.findViewById(R.id.tvTitle);
        // The title fills in after the gift detail loads, so it is polled.
        Host.waitUntil(() -> "剑侠奇缘新手礼包".contentEquals(title.getText()));
    }

    @Test
    public void commentTimesAndGiftTakenCountsReadInChinese() {
        GameDetailActivity detail = openGame("1");
        detail.tabLayout.getTabAt(1).select();
        Host.idle();
        GameDetailCommentFragment comments = (GameDetailCommentFragment) detail.pagerAdapter.getItem(1);
        Host.waitUntil(() -> position(comments, "1") >= 0);
        // The comment is scrolled into view because findViewHolderForAdapterPosition returns null
        // for a position that is not laid out.
        comments.recyclerView.scrollToPosition(position(comments, "1"));
        Host.idle();
        View comment = comments.recyclerView.findViewHolderForAdapterPosition(position(comments, "1")).itemView;
        String time = Host.text(comment, R.id.tv_createdAt);
        // Relative times: "刚刚" (just now), "马上" (soon), or a number and unit followed by 前 (ago)
        // or 后 (later). The actual text is the failure message.
        assertTrue(time, time.matches("刚刚|马上|\\d+(秒|分钟|小时|天|周|个月|年)[前后]"));

        detail.tabLayout.getTabAt(3).select();
        Host.idle();
        GameDetailGiftFragment gifts = (GameDetailGiftFragment) detail.pagerAdapter.getItem(3);
        Host.loaded(gifts.recyclerView);
        // The row's extra line must read "已领取：" followed by the first gift's getYiLingQu value.
        assertEquals("已领取：" + gifts.giftAdapter.getItems().get(0).getYiLingQu(),
                Host.text(Host.laidOut(gifts.recyclerView).getChildAt(0), R.id.tvExtra));
    }

    @Test
    public void commentOpensItsRepliesWhereTheUserReplies() {
        logIn(main);
        GameDetailActivity detail = openGame("1");
        detail.tabLayout.getTabAt(1).select();
        Host.idle();
        GameDetailCommentFragment tab = (GameDetailCommentFragment) detail.pagerAdapter.getItem(1);
        Host.waitUntil(() -> position(tab, "1") >= 0);
        RecyclerView list = tab.recyclerView;
        list.scrollToPosition(position(tab, "1"));
        Host.idle();
        // Clicking the comment's row opens its replies screen.
        list.findViewHolderForAdapterPosition(position(tab, "1")).itemView.performClick();
        Host.idle();
        Activity replies = Host.followStart();
        assertTrue(replies instanceof CommentRepliesActivity);
        Host.waitUntil(() -> store.lastRequest("comment/replyList") != null);
        // The replies are requested with the clicked comment's id as parentId.
        assertEquals("1", store.lastRequest("comment/replyList").get("parentId"));

        // The reply button on the replies screen opens the post screen for a reply.
        replies.findViewById(R.id.btnReplyComment).performClick();
        Activity post = Host.followStart();
        ((EditText) post.findViewById(R.id.editText)).setText("我也觉得");
        post.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        Host.waitUntil(post::isFinishing);
        // The reply is found by its text; its parent field must be the comment it answers.
        JsonObject reply = store.find("comments", "content", "我也觉得");
        assertEquals("1", reply.get("parent").getAsString());
    }

    /**
     * Returns the index of the comment with this id, or -1 while it is not loaded so waits can
     * poll. Null items are skipped.
     */
    private static int position(GameDetailCommentFragment tab, String commentId) {
        List<BeanComment> items = tab.commentAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && commentId.equals(items.get(i).getCommentId())) {
                return i;
            }
        }
        return -1;
    }
}
