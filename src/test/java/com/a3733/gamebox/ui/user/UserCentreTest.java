/*
 * Tests the user-centre screens reached from the Mine tab, or from a tapped push notification,
 * while logged in as the store's tester user: message-centre tabs, the reply dialog, notices, my
 * games, fans and follows, reserved games, pay records, invite totals and the send to login after
 * logout. setUp opens the main screen, logs in, selects the Mine tab and drops the intents started
 * so far; tearDown runs work still posted. The page helper waits for a request to a path newer, by
 * identity, than a map captured earlier, and shown waits for an exact row count. The test that
 * adds a comment to the store removes it and any reply in finally, so the other tests see the
 * original data.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.etc.XiaomiPushReceiver;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import apiserver.ApiServer;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerActivity;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

/**
 * The user centre's jobs, each reached from the Mine tab (or a tapped push notification) as the
 * data file's user, logged in through UserManager as the login screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    private MainActivity main;

    @Before
    public void openMineTabLoggedIn() {
        main = Host.openMain();
        Host.logIn(main);
        ((RadioButton) main.findViewById(R.id.rb_tab_5)).setChecked(true);
        Host.idle();
        Host.dropStarted();
    }

    @After
    public void runPendingPosts() {
        Host.idle();
    }

    /**
     * Taps a view on the main screen, runs queued work and answers the activity the tap started.
     */
    private Activity click(int id) {
        main.findViewById(id).performClick();
        Host.idle();
        return Host.followStart();
    }

    private static int count(RecyclerView list) {
        return ((HMBaseAdapter<?>) list.getAdapter()).getDataCount();
    }

    /**
     * Answers the last request the server recorded for the path, or null if none has been made.
     */
    private static Map<String, String> last(String path) {
        return ApiServer.start().store().lastRequest(path);
    }

    /** Shows a tab and waits for its list to be loaded by a request to path newer than before. */
    private static RecyclerView page(BaseTabActivity tabs, int index, String path, Map<String, String> before) {
        // Passing false switches without the page animation, so idle() is enough before the
        // fragment is read.
        tabs.viewPager.setCurrentItem(index, false);
        Host.idle();
        HMBaseRecyclerFragment page = (HMBaseRecyclerFragment) tabs.pagerAdapter.getItem(index);
        // Before is compared by reference, so it has to be captured before the screen or tab can
        // send its request; captured later it equals the newest request and the wait cannot pass.
        Host.waitUntil(() -> ApiServer.start().store().lastRequest(path) != before
                && page.recyclerView != null && !page.recyclerView.isLoading());
        return page.recyclerView;
    }

    /** Shows a tab and waits for its list to reach the expected size; answers that size. */
    private static int shown(BaseTabActivity tabs, int index, int expected) {
        tabs.viewPager.setCurrentItem(index, false);
        Host.idle();
        HMBaseRecyclerFragment page = (HMBaseRecyclerFragment) tabs.pagerAdapter.getItem(index);
        // Once the wait passes the count equals expected, so callers assert it against the same
        // number they passed in.
        Host.waitUntil(() -> page.recyclerView != null && count(page.recyclerView) == expected);
        return count(page.recyclerView);
    }

    @Test
    public void messageCentreShowsRepliesCommentsNoticesAndReminders() {
        // Captured before the message centre opens, because opening it may already request page 0.
        Map<String, String> replies = last("comment/replyMe");
        BaseTabActivity centre = (BaseTabActivity) click(R.id.itemMessage);
        assertEquals(4, centre.pagerAdapter.getCount());
        // Page 0 is awaited by request, not by count, since an empty list gives no row to wait
        // for.
        assertEquals(0, count(page(centre, 0, "comment/replyMe", replies)));   // nobody replied to the tester
        assertEquals(2, shown(centre, 1, 2));      // the tester's two comments
        // the two notices for everyone and the one addressed to the tester
        assertEquals("通知", centre.pagerAdapter.getPageTitle(2));
        assertEquals(3, shown(centre, 2, 3));
        // reminders are the servers the user asked to be reminded of, kept on the device: none
        assertEquals("提醒", centre.pagerAdapter.getPageTitle(3));
        centre.viewPager.setCurrentItem(3, false);
        Host.idle();
        // Reminders are kept on the device, so the tab is read without waiting for a request.
        assertEquals(0, count(((HMBaseRecyclerFragment) centre.pagerAdapter.getItem(3)).recyclerView));
    }

    /** Taps the list's first row after the double-tap pause; answers what it started, or null. */
    private static Intent tapFirst(RecyclerView list) {
        // Advancing 600 ms gets past the double-tap pause, so the tap counts as a fresh tap.
        Host.advance(600);
        Host.tap(Host.laidOut(list).getChildAt(0));
        // Answers null when the tap opens a dialog instead of starting an activity, which the
        // reply tests rely on.
        return Host.nextStarted();
    }

    @Test
    public void aReplyOffersReplyingOrTheOriginalAndOwnAndPlayersCommentsOpenTheOriginal() {
        // another player answered the tester's comment 2
        JsonObject answer = new JsonObject();
        // Builds comment 900 by user 10002 on source 1, answering the tester's comment 2 and
        // placed under it.
        for (String[] kv : new String[][]{{"comment_id", "900"}, {"source_id", "1"}, {"userId", "10002"},
                {"content", "谢谢推荐"}, {"parent", "2"}, {"replyTo", "2"}, {"model", ""}}) {
            answer.addProperty(kv[0], kv[1]);
        }
        // create_time is in seconds, the current time in milliseconds divided by 1000.
        answer.addProperty("create_time", System.currentTimeMillis() / 1000);
        JsonArray comments = ApiServer.start().store().table("comments");
        // The comment is added to the live store table so the server returns it as a reply to the
        // tester; finally removes it.
        comments.add(answer);
        try {
            Map<String, String> before = last("comment/replyMe");
            BaseTabActivity centre = (BaseTabActivity) click(R.id.itemMessage);
            RecyclerView replies = page(centre, 0, "comment/replyMe", before);
            assertEquals(1, count(replies));

            // 回复: the reply screen for that comment, whose reply reaches the server
            assertNull(tapFirst(replies));
            ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals("回复", choices.getItemAtPosition(0).toString());
            // Choosing 回复 opens PostCommentActivity for the reply.
            shadowOf(choices).performItemClick(0);
            Activity post = Host.followStart();
            assertTrue(post instanceof PostCommentActivity);
            ((EditText) post.findViewById(R.id.editText)).setText("不客气");
            // The submit menu item posts the reply; the screen finishing marks the end of the
            // request.
            post.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
            Host.waitUntil(post::isFinishing);
            JsonObject reply = ApiServer.start().store().find("comments", "content", "不客气");
            assertEquals("2", reply.get("parent").getAsString());
            // The new reply keeps comment 2 as its parent, the thread's root, and records 900, the
            // comment it answers, as replyTo.
            assertEquals("900", reply.get("replyTo").getAsString());

            // 查看原文: the comment with its replies
            assertNull(tapFirst(replies));
            choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            assertEquals("查看原文", choices.getItemAtPosition(1).toString());
            shadowOf(choices).performItemClick(1);
            Intent original = Host.nextStarted();
            assertEquals(CommentRepliesActivity.class.getName(), original.getComponent().getClassName());
            // 查看原文 opens CommentRepliesActivity with comment 900 passed as a serialized
            // BeanComment under "COMMENT".
            assertEquals("900", ((BeanComment) original.getSerializableExtra("COMMENT")).getCommentId());

            // the user's own comments, and a player's, open the original at once
            centre.viewPager.setCurrentItem(1, false);
            // The own-comments list is awaited with loaded before its first row is tapped.
            RecyclerView own = ((HMBaseRecyclerFragment) centre.pagerAdapter.getItem(1)).recyclerView;
            Host.loaded(own);
            assertEquals(CommentRepliesActivity.class.getName(), tapFirst(own).getComponent().getClassName());
            // Opens the comment list of user 10002, whose rows must also open the original at
            // once.
            UserCommentsActivity.start(main, "10002");
            RecyclerView players = ((HMBaseRecyclerActivity) Host.followStart()).recyclerView;
            Host.loaded(players);
            assertEquals(CommentRepliesActivity.class.getName(), tapFirst(players).getComponent().getClassName());
        } finally {
            // The added comment and any reply the test posted are removed even when an assertion
            // fails.
            comments.remove(answer);
            JsonObject reply = ApiServer.start().store().find("comments", "content", "不客气");
            if (reply != null) {
                comments.remove(reply);
            }
        }
    }

    @Test
    public void tappedPushNotificationOpensTheNoticeList() {
        // An empty push message is enough for the click to open the notice list.
        new XiaomiPushReceiver().onNotificationMessageClicked(Host.app(), new MiPushMessage());
        Host.idle();
        MessageListActivity notices = (MessageListActivity) Host.followStart();
        Host.waitUntil(() -> count(notices.recyclerView) > 0);
        // Three notices: the two for everyone and the one addressed to the tester.
        assertEquals(3, count(notices.recyclerView));
        boolean ownNotice = false;
        // Any of the three rows may hold 签到提醒, so all of them are checked.
        for (int i = 0; i < 3; i++) {
            ownNotice |= "签到提醒".equals(notices.messageAdapter.getItem(i).getTitle());
        }
        assertTrue("the notice addressed to the tester is listed", ownNotice);
    }

    @Test
    public void myGamesHasFavouritesPlayedAndReserved() {
        // Captured before the screen opens so the favourites request it triggers counts as newer.
        Map<String, String> favourites = last("user/favoriteGameList");
        BaseTabActivity games = (BaseTabActivity) click(R.id.itemMyGame);
        assertEquals("收藏", games.pagerAdapter.getPageTitle(0));
        assertEquals("正在玩", games.pagerAdapter.getPageTitle(1));
        assertEquals("已预约", games.pagerAdapter.getPageTitle(2));
        // The favourites tab answers no games, which brings up the empty layout checked next.
        assertEquals(0, count(page(games, 0, "user/favoriteGameList", favourites)));   // nothing kept yet
        // the empty list shows the server's message
        View empty = ((HMBaseRecyclerFragment) games.pagerAdapter.getItem(0)).emptyLayout.getChildAt(0);
        // The empty layout's first child must be a TextView showing 暂无数据.
        assertTrue(empty.isShown());
        assertEquals("暂无数据", ((TextView) empty).getText().toString());
    }

    @Test
    public void fansAndFollowedUsersAreListed() {
        // the data's other user follows the tester: the tester's home page lists him as a fan,
        // his own lists the tester as followed
        assertTrue(listed(fromHomePage("10001", R.id.btnFans), "江湖小虾"));
        assertTrue(listed(fromHomePage("10002", R.id.btnFollow), "测试玩家"));
    }

    private Activity fromHomePage(String userId, int button) {
        // Opens the given user's home page with "1" as the second argument, awaits its list and
        // taps the button found inside the laid-out rows.
        UserHomePageActivity.start(main, userId, "1");
        RecyclerView rows = ((HMBaseRecyclerActivity) Host.followStart()).recyclerView;
        Host.loaded(rows);
        Host.tap(Host.laidOut(rows).findViewById(button));
        return Host.followStart();
    }

    /**
     * Awaits the list of people, lays it out and answers whether any row shows the name.
     */
    private static boolean listed(Activity list, String name) {
        RecyclerView people = ((HMBaseRecyclerActivity) list).recyclerView;
        Host.loaded(people);
        return Host.contains(Host.laidOut(people), name);
    }

    @Test
    public void reservedGamesRowsShowTheirGamesTitles() {
        BaseTabActivity games = (BaseTabActivity) click(R.id.itemMyGame);
        // Captured after the screen opened but before tab 2 is shown, so the wait needs the
        // reserved tab's own request.
        RecyclerView reserved = page(games, 2, "user/subscribeGames", last("user/subscribeGames"));
        Host.idle();
        TextView title = reserved.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("西游伏魔", title.getText().toString());
        // getGlobalVisibleRect answers true only when part of the title is actually on screen.
        assertTrue("the title is on screen", title.isShown() && title.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void payRecordsListTheServersRecordsOfTheUser() {
        HMBaseRecyclerActivity records = (HMBaseRecyclerActivity) click(R.id.layoutPay);
        // Waits for the first pay record, then requires exactly one.
        Host.waitUntil(() -> count(records.recyclerView) > 0);
        assertEquals(1, count(records.recyclerView));
    }

    @Test
    public void inviteFriendsShowsTotalsInvitedUsersAndSharesTheUsersLink() {
        InviteFriendsActivity invite = (InviteFriendsActivity) click(R.id.itemInviteFriends);
        // Waits for the invited-user count to read 1; the gold total is then expected to read 100.
        Host.waitUntil(() -> "1".equals(invite.tvUserNum.getText().toString()));
        assertEquals("100", invite.tvGoldNum.getText().toString());

        invite.btnInviteFriends.performClick();
        Host.idle();
        Intent chooser = Host.nextStarted();
        // The share goes through a chooser, whose inner send intent holds the text with the user's
        // uid.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("uid=10001"));

        // The invited-users count opens a list of the invited users, expected to hold one row.
        invite.itemCount.performClick();
        Host.idle();
        HMBaseRecyclerActivity invited = (HMBaseRecyclerActivity) Host.followStart();
        Host.waitUntil(() -> count(invited.recyclerView) > 0);
        assertEquals(1, count(invited.recyclerView));
    }

    @Test
    public void loggedOutUserIsSentToLoginInsteadOfPersonalScreens() {
        // the Mine tab's own user refresh is let finish first, as a user waits for the page
        Host.settle();
        // Logs out with null as the callback argument, then runs queued work.
        UserManager.getInstance().logout(main, null);
        Host.idle();
        // A personal screen tapped while logged out starts LoginActivity instead of the pay
        // records.
        assertEquals(LoginActivity.class.getName(), click(R.id.layoutPay).getClass().getName());
    }
}
