/*
 * Exercises a game's comment tab against the local ApiServer after logging in on the main screen.
 * Tests open a game's detail, select its second tab, wait for comments, then act on a row and
 * check both the views and the store. addComment writes rows straight into the store's comments
 * table so a test can own comments by a chosen user. row and position find a comment in the
 * adapter by id and scroll it into view. Posting goes through PostCommentActivity with a gallery
 * pick, and its result is handed back to the detail screen by hand.
 */
package com.a3733.gamebox.ui.game;

import static com.a3733.gamebox.Host.asked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.BaseWebViewActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import apiserver.ApiServer;
import apiserver.Store;
import cn.melsavio.libraries.widget.SimpleRatingBar;

/** A game's comments: post one with a rating and an image; support, report and delete one. */
@RunWith(RobolectricTestRunner.class)
public class GameCommentTest {

    private MainActivity main;
    /**
     * The server's store, read for assertions; addComment writes to it under its lock.
     */
    private Store store;

    @Before
    public void openMain() throws Exception {
        store = ApiServer.start().store();
        main = Host.openMain();
        Host.logIn(main);
    }

    /** The game's detail on its comment tab. */
    private GameDetailActivity openComments(String gameId) {
        BeanGame game = new BeanGame();
        game.setId(gameId);
        // The comment tab is selected by hand below rather than through the start argument.
        GameDetailActivity.start(main, game, 0);
        GameDetailActivity detail = (GameDetailActivity) Host.followStart();
        // Tabs exist only once the pager has pages, so selection waits for them.
        Host.waitUntil(() -> detail.pagerAdapter.getCount() > 0);
        // Index 1 is the comment tab, matching pagerAdapter.getItem(1) in the helpers.
        detail.tabLayout.getTabAt(1).select();
        Host.idle();
        return detail;
    }

    /** The game's comment tab, its first page loaded. */
    private GameDetailCommentFragment commentTab(String gameId) {
        GameDetailCommentFragment tab = (GameDetailCommentFragment) openComments(gameId).pagerAdapter.getItem(1);
        // Waits for the first page to load; a game with no comments would never end this wait.
        Host.waitUntil(() -> !tab.commentAdapter.getItems().isEmpty());
        return tab;
    }

    /** A comment of the game kept by the server, as comment/submit keeps one. */
    private String addComment(String gameId, String userId, String content) {
        // Holding the store's lock while taking an id and adding the row keeps this write from
        // interleaving with other code that locks the store.
        synchronized (store) {
            String id = store.newId();
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", id);
            c.addProperty("source_id", gameId);
            c.addProperty("userId", userId);
            c.addProperty("content", content);
            // Dated a minute ahead of now, in seconds, which makes it newer than the comments
            // already kept.
            c.addProperty("create_time", System.currentTimeMillis() / 1000L + 60);
            c.addProperty("support_count", 0);
            c.addProperty("parent", "0");
            c.addProperty("replyTo", "");
            c.addProperty("rating", 5);
            c.add("images", new JsonArray());
            c.add("supporters", new JsonArray());
            store.table("comments").add(c);
            return id;
        }
    }

    /** The row of the comment, scrolled into view. */
    private static View row(GameDetailCommentFragment tab, String commentId) {
        // Waits first, since the comment may only appear after a later page load.
        Host.waitUntil(() -> position(tab, commentId) >= 0);
        RecyclerView list = tab.recyclerView;
        list.scrollToPosition(position(tab, commentId));
        Host.idle();
        // position is looked up again after idling, in case the list changed meanwhile.
        return list.findViewHolderForAdapterPosition(position(tab, commentId)).itemView;
    }

    private static int position(GameDetailCommentFragment tab, String commentId) {
        List<BeanComment> items = tab.commentAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            // Null items are skipped rather than dereferenced.
            if (items.get(i) != null && commentId.equals(items.get(i).getCommentId())) {
                return i;
            }
        }
        return -1;
    }

    private static File picture() throws Exception {
        File file = new File(Host.app().getCacheDir(), "shot.png");
        // A 32x32 single-colour PNG is written to the app's cache; its bytes are later compared
        // with the server's copy.
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void postACommentWithARatingAndAnImage() throws Exception {
        GameDetailActivity detail = openComments("2");
        GameDetailCommentFragment tab = (GameDetailCommentFragment) detail.pagerAdapter.getItem(1);
        Host.settle();
        detail.fabComment.performClick();
        Host.idle();
        Activity post = Host.followStart();
        assertTrue(post instanceof PostCommentActivity);

        // the image is picked from the gallery
        File picture = picture();
        post.findViewById(R.id.btnImage).performClick();
        Host.idle();
        // The gallery is started for a result; its intent is read from the shadow and answered
        // with the file's URI.
        Intent chooser = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Host.idle();

        // with an image but no text, nothing is sent
        int uploads = asked("upload");
        post.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(uploads, asked("upload"));

        ((SimpleRatingBar) post.findViewById(R.id.ratingBar)).setRating(3);
        ((EditText) post.findViewById(R.id.editText)).setText("截图里的技能很炫");
        post.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        // The post screen finishes once the upload and the submit are done.
        Host.waitUntil(post::isFinishing);

        // back on the game, the comment tops its list at once, with no reload
        int lists = asked("comment/comments");
        // The post screen's result is handed to the detail screen by hand, with the post's own
        // intent as the one it was started with.
        shadowOf(detail).receiveResult(post.getIntent(), shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        RecyclerView list = Host.laidOut(tab.recyclerView);
        // Row 0 is skipped when its bean has null content, since that row holds no comment text.
        int top = tab.commentAdapter.getItems().get(0).getContent() == null ? 1 : 0;
        assertTrue(Host.contains(list.findViewHolderForAdapterPosition(top).itemView, "截图里的技能很炫"));
        assertEquals(lists, asked("comment/comments"));

        Map<String, String> upload = store.lastRequest("upload");
        assertEquals("comment", upload.get("type"));
        assertEquals("10001", upload.get("userId"));
        JsonObject comment = store.find("comments", "content", "截图里的技能很炫");
        assertEquals(3, comment.get("rating").getAsInt());
        assertEquals("2", comment.get("source_id").getAsString());
        String url = comment.getAsJsonArray("images").get(0).getAsString();
        // The path after /files/ is the store's key for the uploaded file.
        String kept = url.substring(url.indexOf("/files/") + "/files/".length());
        assertTrue(kept.startsWith("upload/comment/"));
        // Equal bytes show the image was uploaded unchanged.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(picture.toPath()), store.file(kept)));
        Host.settle();
    }

    @Test
    public void aReplyByTheCommentsOwnAuthorShowsUnderIt() {
        GameDetailCommentFragment tab = commentTab("3");
        // Comment 5 of game 3 must carry its author's reply inside its own row.
        assertTrue(Host.contains(row(tab, "5"), "补充一句：周末双倍。"));
    }

    @Test
    public void supportAComment() {
        String id = addComment("1", "10002", "求一个攻略");
        GameDetailCommentFragment tab = commentTab("1");
        TextView praise = row(tab, id).findViewById(R.id.btnPraise);
        // The support count starts at 0, and the label changes to 1 once the server answers.
        assertEquals("0", praise.getText().toString());
        praise.performClick();
        Host.waitUntil(() -> "1".contentEquals(praise.getText()));
        JsonObject kept = store.find("comments", "comment_id", id);
        assertEquals(1, kept.get("support_count").getAsInt());
        // The supporter recorded is the logged-in user, 10001.
        assertEquals("10001", kept.getAsJsonArray("supporters").get(0).getAsString());
        Host.settle();
    }

    @Test
    public void reportACommentOpensTheReportPageForIt() throws Exception {
        String id = addComment("1", "10002", "广告内容");
        GameDetailCommentFragment tab = commentTab("1");
        row(tab, id).findViewById(R.id.tv_report).performClick();
        Intent report = Host.nextStarted();
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("评论举报", report.getStringExtra(BaseWebViewActivity.EXTRA_TITLE));
        assertTrue(report.getStringExtra(BaseWebViewActivity.EXTRA_URL).endsWith("h5/comment/report"));
        @SuppressWarnings("unchecked")
        Map<String, String> params = (Map<String, String>) report.getSerializableExtra(BaseWebViewActivity.EXTRA_HEADERS);
        assertEquals(id, params.get("commentId"));
        assertEquals("103", params.get("classId"));

        // the page, asked for with those headers, names the comment
        ShadowWebView web = shadowOf((WebView) Host.start(report).findViewById(R.id.webView));
        URLConnection page = new URL(web.getLastLoadedUrl()).openConnection();
        // The shadow loads nothing, so the page is fetched here with the same extra headers the
        // WebView was told to send.
        web.getLastAdditionalHttpHeaders().forEach(page::setRequestProperty);
        try (Scanner s = new Scanner(page.getInputStream(), "UTF-8")) {
            // Using \A as the delimiter makes Scanner return the whole body as one token.
            assertTrue(s.useDelimiter("\\A").next().contains("举报的评论：江湖小虾：广告内容"));
        }
        Host.settle();
    }

    @Test
    public void deleteOnesOwnComment() {
        String others = addComment("1", "10002", "别人的评论");
        String mine = addComment("1", "10001", "要删掉的评论");
        GameDetailCommentFragment tab = commentTab("1");

        // another's comment offers only copying
        row(tab, others).performLongClick();
        Host.idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Another user's comment gets a menu with a single item.
        assertEquals(1, menu.getListView().getCount());
        menu.dismiss();

        row(tab, mine).performLongClick();
        Host.idle();
        menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // On one's own comment, item 1 is 删除; picking it opens a confirm dialog whose positive
        // button deletes.
        assertEquals("删除", items.getItemAtPosition(1).toString());
        shadowOf(items).performItemClick(1);
        Host.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row leaves the adapter once the delete is done. The store then lacks that comment
        // but keeps the other one.
        Host.waitUntil(() -> position(tab, mine) < 0);
        assertNull(store.find("comments", "comment_id", mine));
        assertNotNull(store.find("comments", "comment_id", others));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The other user's comment keeps the list from becoming empty.
        assertFalse(tab.commentAdapter.getItems().isEmpty());
        Host.settle();
    }
}
