/*
 * Drives the app's web screens in Robolectric. Each test starts a screen through its static start
 * form from a plain FragmentActivity, takes the started screen from Host, and inspects the
 * WebView's shadow: the URL loaded, the clients the screen installed, and the object registered
 * under "android". Page paths are resolved against the local ApiServer's base URL by server, so
 * the expected URLs match what the screen loaded. The effects of bridge calls are read back from
 * Host's record of started intents, or from the screen's own views and finishing state.
 */
package com.a3733.gamebox.ui.etc;

import static com.a3733.gamebox.Host.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.PhotoPicker;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import apiserver.ApiServer;

/**
 * The web screens opened through their own start(...) forms. Robolectric's WebView runs no
 * JavaScript, so the page's calls are made on the bridge the screen added under "android".
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Fresh caller made before each test. Screens started from it are picked up through Host, and
     * its shadow records starts made for a result.
     */
    private FragmentActivity caller;

    @Before
    public void openCaller() {
        // setup() drives the activity through create, start and resume, so it can start other
        // activities and host fragments.
        caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Joins a path to the server's base, adding a slash only when the base lacks one: base "b" or
     * "b/" with path "p" both give "b/p".
     */
    private static String server(String path) {
        String base = ApiServer.start().url();
        return (base.endsWith("/") ? base : base + "/") + path;
    }

    /**
     * Finds the WebView by R.id.webView and returns its shadow. The shadow records loads, history
     * calls, and the clients and JavaScript interfaces set on the view.
     */
    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    /**
     * Takes the next started intent from Host and fails at once if the action before it started
     * nothing.
     */
    private static String startedClass() {
        Intent next = Host.nextStarted();
        assertNotNull("an activity was started", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void titledPageLoadsFromServerGoesBackAndReloads() throws Exception {
        // The third argument is a path, not a full URL; the assertion below expects the screen to
        // put it after the server's base.
        WebViewActivity.start(caller, "超级会员", "files/svip.html");
        Activity page = Host.followStart();
        assertEquals("超级会员", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        WebView webView = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(server("files/svip.html"), shadow.getLastLoadedUrl());
        // Fetching the URL proves the server really serves the page, not only that the screen
        // asked for it.
        assertTrue(fetch(shadow.getLastLoadedUrl()).contains("<title>"));

        // a link followed inside the page, then back walks the page history instead of leaving
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, server("files/svip_renew.html"));
        assertEquals(server("files/svip_renew.html"), shadow.getLastLoadedUrl());
        // The shadow keeps no real history, so canGoBack is set by hand; without it the back press
        // would see nothing to go back to.
        shadow.setCanGoBack(true);
        page.onBackPressed();
        // One goBack call and a screen still running show that back was used up by the page
        // history.
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // pull to refresh reloads the page
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipeRefreshLayout);
        shadowReload(swipe);
        // The shadow counts reload calls, so exactly one means the refresh listener reloaded the
        // WebView once.
        assertEquals(1, shadow.getReloadInvocations());
    }

    /** Fires the pull-to-refresh listener the screen set, as the gesture's end does. */
    private static void shadowReload(SwipeRefreshLayout swipe) {
        // The support library keeps the refresh listener in the private field mListener, with no
        // getter, so it is read by reflection. If that field is renamed, the lookup fails.
        SwipeRefreshLayout.OnRefreshListener listener =
                ReflectionHelpers.getField(swipe, "mListener");
        listener.onRefresh();
    }

    @Test
    public void pageCallsTheBridge() throws InterruptedException {
        // The bridge's token comes from a logged-in user, so login must finish before the screen
        // opens. The callback is ignored and waitUntil polls the login state instead.
        UserManager.getInstance().login(caller, "tester", "123456", false, user -> { });
        Host.waitUntil(() -> UserManager.getInstance().isLoggedIn());
        // Starts left over from login are dropped so that startedClass below reads only the starts
        // made by the bridge.
        Host.dropStarted();
        WebViewActivity.start(caller, "帮助", "files/activity.html");
        WebViewActivity page = (WebViewActivity) Host.followStart();
        WebViewJsBridge android = (WebViewJsBridge) web(page).getJavascriptInterface("android");

        // getAuthInfo only has to contain the token; its other contents are not checked.
        assertEquals(UserManager.getInstance().getToken(), android.getToken());
        assertTrue(android.getAuthInfo().contains(UserManager.getInstance().getToken()));
        // Each bridge call that opens a screen is checked straight away, so each startedClass
        // reads the start that call made.
        android.login();
        assertEquals(LoginActivity.class.getName(), startedClass());
        android.goToGame("1");
        assertEquals(GameDetailActivity.class.getName(), startedClass());
        android.viewImage(server("files/share_icon.png"));
        assertEquals(PhotoViewerActivity.class.getName(), startedClass());

        // a page calls the bridge on a thread of its own
        Throwable[] thrown = new Throwable[1];
        // hideToolBar runs off the main thread, as a page's calls do. It must pass its view change
        // to the main looper rather than touch the toolbar from this thread.
        Thread bridge = new Thread(android::hideToolBar);
        bridge.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        bridge.start();
        bridge.join();
        // After join, the queued work still waits on the main looper; idling runs it before the
        // visibility is read.
        Host.idle();
        assertNull(thrown[0]);
        assertEquals(View.GONE, page.findViewById(R.id.toolbar).getVisibility());
        // Called on the test's own thread, so the change is checked straight away with no idle.
        android.showToolBar();
        assertEquals(View.VISIBLE, page.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void feedbackPageClosesItself() {
        NoToolbarWebViewActivity.start(caller, "投诉反馈", "files/activity.html");
        NoToolbarWebViewActivity page = (NoToolbarWebViewActivity) Host.followStart();
        // This screen variant starts with its toolbar hidden.
        assertEquals(View.GONE, page.findViewById(R.id.toolbar).getVisibility());
        NoToolbarJsBridge android = (NoToolbarJsBridge) web(page).getJavascriptInterface("android");
        // a page opens the screens that links may open, and no other
        android.showActivity(DebugActivity.class.getName());
        android.showActivity(ServiceCenterActivity.class.getName());
        assertEquals(ServiceCenterActivity.class.getName(), startedClass());
        // Two showActivity calls left only one recorded start, so the DebugActivity request was
        // dropped.
        assertNull(Host.nextStarted());
        android.close();
        assertTrue(page.isFinishing());
    }

    @Test
    public void eachShareFromAPageIsReported() {
        NoToolbarWebViewActivity.start(caller, "邀请好友", "files/activity.html");
        NoToolbarWebViewActivity page = (NoToolbarWebViewActivity) Host.followStart();
        NoToolbarJsBridge android = (NoToolbarJsBridge) web(page).getJavascriptInterface("android");
        // The server's count of share reports before sharing; the wait below needs exactly two
        // more.
        int before = Host.asked("common/shareSuccess");
        String info = "{\"title\":\"邀请好友\",\"text\":\"一起来玩\",\"url\":\"" + server("files/share.html") + "\"}";
        android.share(info, "invite");
        // The first share shows the system chooser; idling lets it start before its action is
        // read.
        Host.idle();
        assertEquals(Intent.ACTION_CHOOSER, Host.nextStarted().getAction());
        android.share(info, "invite");
        // Waiting for before + 2 shows that each of the two shares reached the server, not only
        // the first.
        Host.waitUntil(() -> Host.asked("common/shareSuccess") == before + 2);
        // The second argument to share reaches the server as the shareCallback parameter.
        assertEquals("invite", ApiServer.start().store().lastRequest("common/shareSuccess").get("shareCallback"));
    }

    @Test
    public void orderPaymentPageAnswersUnpaid() throws Exception {
        // startByOrder takes a Fragment, so an empty one is attached to the caller first.
        // commitNow attaches it at once so the start can go through its activity.
        Fragment list = new Fragment();
        caller.getSupportFragmentManager().beginTransaction().add(list, "orders").commitNow();
        String payUrl = server("files/pay.html?orderId=1");
        WebViewActivity.startByOrder(list, "", payUrl, 1);
        // Starting for a result goes through the caller, so the intent is read from the caller's
        // shadow rather than from Host, then opened by hand.
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity page = Host.start(intent);
        // The URL is passed whole here, unlike start's path, and must be loaded unchanged.
        assertEquals(payUrl, web(page).getLastLoadedUrl());
        assertTrue(fetch(payUrl).contains("未支付"));
        page.finish();
        // A cancelled result is handed back to the caller as the payment screen's close would do;
        // this step passes as long as nothing throws.
        shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void coinRechargeAndGoldExchangeReachTheirBridges() {
        PtbWebViewActivity.start(caller, "平台币充值", "files/ptb.html");
        PtbWebViewActivity ptb = (PtbWebViewActivity) Host.followStart();
        assertEquals("平台币充值", ((TextView) ptb.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(server("files/ptb.html"), web(ptb).getLastLoadedUrl());
        // The recharge screen's bridge answers "6" from getFrom.
        assertEquals("6", ((JsBridge) web(ptb).getJavascriptInterface("android")).getFrom());

        GoldWebViewActivity.start(caller, "金币兑换", "files/gold.html");
        GoldWebViewActivity gold = (GoldWebViewActivity) Host.followStart();
        assertEquals(server("files/gold.html"), web(gold).getLastLoadedUrl());
        ((GoldWebViewJsBridge) web(gold).getJavascriptInterface("android")).makeGold();
        // makeGold finishes the exchange screen.
        assertTrue(gold.isFinishing());
    }

    @Test
    public void h5GameAsksBeforeLeaving() {
        H5WebViewActivity.start(caller, "H5游戏", "files/h5game.html");
        H5WebViewActivity game = (H5WebViewActivity) Host.followStart();
        game.onBackPressed();
        // Back does not finish the game; a confirm dialog shows instead, and only its positive
        // button closes the screen.
        assertFalse(game.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs anything the click queued before finishing is checked.
        Host.idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void gmPageOpensInItsFragment() {
        // The fragment takes a full URL rather than a path.
        GMWebViewFragment gm = GMWebViewFragment.newInstance("GM助手", server("files/activity.html"));
        // Adding under android.R.id.content with commitNow creates the fragment's views at once,
        // so tvTitle and webView are set when read.
        caller.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gm).commitNow();
        assertEquals("GM助手", gm.tvTitle.getText().toString());
        assertEquals(server("files/activity.html"), shadowOf(gm.webView).getLastLoadedUrl());
    }

    @Test
    public void fileChooserReturnsThePickedFileToThePage() throws Exception {
        NoToolbarWebViewActivity.start(caller, "投诉反馈", "files/activity.html");
        NoToolbarWebViewActivity page = (NoToolbarWebViewActivity) Host.followStart();
        WebView webView = page.findViewById(R.id.webView);
        // answer[0] stays null until the page's callback fires.
        Uri[][] answer = new Uri[1][];
        ValueCallback<Uri[]> pageCallback = value -> answer[0] = value;
        // Null params are passed; the screen must still answer with a gallery request, checked
        // below.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, pageCallback, null);

        ShadowActivity.IntentForResult chooser =
                shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PhotoPicker.REQUEST_GALLERY, chooser.requestCode);
        // Only the file's path is compared below, so its few bytes need not be a real image.
        File picked = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write("png".getBytes(StandardCharsets.UTF_8));
        }
        // The gallery's result carries the file URI as data. The screen must hand it to the page's
        // callback as a one-element array.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Host.idle();
        assertNotNull(answer[0]);
        assertEquals(1, answer[0].length);
        assertEquals(picked.getAbsolutePath(), answer[0][0].getPath());
    }
}
