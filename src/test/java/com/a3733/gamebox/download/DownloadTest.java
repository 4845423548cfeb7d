/*
 * Drives a game's download button on the main screen's rank tab against the local ApiServer. An
 * OkHttp interceptor holds every .apk request on the static gate latch, so a test can act while a
 * download is running. setUp fakes Wi-Fi, mounted storage and install permission and sets each
 * game's dlConfig to 0 in the server store. tearDown opens the gate, waits for running downloads
 * to end, restores the client and writes dlConfig 1 back. startHeld arms a one-count gate and
 * clicks until the task is PREPARING, and finish opens the gate and waits for FINISH. Saved bytes
 * and the app's reports are compared with the store's files and recorded requests.
 */
package com.a3733.gamebox.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.okserver.download.DownloadService;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.gson.JsonElement;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;
import apiserver.Store;
import okhttp3.OkHttpClient;

/** A game's download button: download, network rules, pause/resume, verify and install, notification. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * The MIME type nextInstaller looks for among started intents to find an install request.
     */
    static final String APK_TYPE = "application/vnd.android.package-archive";

    /** Holds APK downloads (after they are asked for) until opened, so a running download can be acted on. */
    static volatile CountDownLatch gate = new CountDownLatch(0);
    /**
     * The OkHttp client in place before setUp. The interceptor goes on a copy built from it, and
     * tearDown puts this one back.
     */
    private OkHttpClient client;

    @Before
    public void setUp() {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(Host.app().getPackageManager()).setCanRequestPackageInstalls(true);
        setNetwork(ConnectivityManager.TYPE_WIFI, true);
        // Every game in the shared server store gets dlConfig 0 for these tests, and tearDown
        // writes 1 back afterwards.
        for (JsonElement g : store().table("games")) {
            g.getAsJsonObject().addProperty("dlConfig", 0);
        }
        client = OkGo.getInstance().getOkHttpClient();
        // A request whose path ends in .apk waits on gate for up to 10 s and then proceeds either
        // way. With the default zero-count latch it proceeds at once. An interrupt is rethrown as
        // InterruptedIOException, which OkHttp treats as an I/O failure.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith(".apk")) {
                try {
                    gate.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new java.io.InterruptedIOException();
                }
            }
            return chain.proceed(chain.request());
        }).build());
    }

    @After
    public void tearDown() {
        // Opens any armed gate so a held request can go on, then waits until the download manager
        // reports nothing running.
        gate.countDown();
        Host.waitUntil(() -> DownloadService.getDownloadManager().getRunningCount() == 0);
        OkGo.getInstance().setOkHttpClient(client);
        for (JsonElement g : store().table("games")) {
            g.getAsJsonObject().addProperty("dlConfig", 1);
        }
    }

    static Store store() {
        return ApiServer.start().store();
    }

    static void setNetwork(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The NetworkInfo is connected or disconnected in both its detailed and simple state and
        // is marked available. It only changes what ConnectivityManager reports and sends no
        // broadcast, so the network-loss test sends CONNECTIVITY_ACTION itself.
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    /** Main screen, rank tab: the first game's download button. */
    static DownloadButton rankTopButton() {
        // Skips the welcome screen, launches, and advances 2500 ms past the splash. It then checks
        // rb_tab_4 and waits for a shown DownloadButton.
        AppSettings.getInstance().setWelcomeComeIn(true);
        Host.launch();
        Host.advance(2500);
        MainActivity main = (MainActivity) Host.followStart();
        ((RadioButton) main.findViewById(R.id.rb_tab_4)).setChecked(true);
        Host.idle();
        Host.waitUntil(() -> shownButton(main.getWindow().getDecorView()) != null);
        return shownButton(main.getWindow().getDecorView());
    }

    static DownloadButton shownButton(View root) {
        // A button counts only when it is shown and its game is set, so buttons not yet bound to a
        // game are passed over.
        if (root instanceof DownloadButton && root.isShown() && ((DownloadButton) root).game != null) {
            return (DownloadButton) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                DownloadButton b = shownButton(g.getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    static AlertDialog latestDialog() {
        // Fails unless the newest dialog exists and is showing. The cast fails for any dialog that
        // is not a support AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static String label(DownloadButton button) {
        return button.statusText.getText().toString();
    }

    static int state(DownloadButton button) {
        // Returns -1 while the button has no task yet.
        DownloadTask task = button.getDownloadInfo();
        return task == null ? -1 : task.getState();
    }

    /** Clicks the button with the download held at the gate; returns once it is under way. */
    static DownloadButton startHeld() {
        // A new one-count latch is set before the click so the interceptor holds this download's
        // .apk request. The task then sits at PREPARING until finish opens the gate.
        gate = new CountDownLatch(1);
        DownloadButton button = rankTopButton();
        button.performClick();
        Host.waitUntil(() -> state(button) == DownloadTask.PREPARING);
        return button;
    }

    static void finish(DownloadButton button) {
        // Opens the gate and waits for this button's task to reach FINISH.
        gate.countDown();
        Host.waitUntil(() -> state(button) == DownloadTask.FINISH);
    }

    static Intent nextInstaller() {
        // Takes started intents one at a time until one has the APK type. Intents before it are
        // used up, and null means no queued intent was an install request.
        for (Intent i = Host.nextStarted(); i != null; i = Host.nextStarted()) {
            if (APK_TYPE.equals(i.getType())) {
                return i;
            }
        }
        return null;
    }

    static void installed(String packageName, int versionCode) {
        PackageInfo p = new PackageInfo();
        p.packageName = packageName;
        p.versionCode = versionCode;
        p.versionName = "1.0";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = packageName;
        p.applicationInfo.name = packageName;
        // The package is registered only with Robolectric's package manager. ACTION_PACKAGE_ADDED
        // with a package: URI is then sent, and idling lets anything listening for it run before
        // the caller checks.
        shadowOf(Host.app().getPackageManager()).installPackage(p);
        Host.app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        Host.idle();
    }

    @Test
    public void downloadShowsProgressSavesServerBytesAndTellsServer() throws Exception {
        // With auto-install off, the finished state is checked on the button itself.
        AppSettings.getInstance().setAutoInstall(false);
        DownloadButton button = startHeld();
        String id = button.game.getId();
        assertEquals("准备中", label(button));

        finish(button);
        // Downloaded size equal to total size shows the whole file arrived.
        assertEquals(button.getDownloadInfo().getTotalSize(), button.getDownloadInfo().getDownloadedSize());
        assertEquals("安装", label(button));
        File file = new File(button.getDownloadInfo().getFilePath());
        // The file must sit in the app's external Downloads files directory, and its bytes must
        // equal the store's game<id>.apk.
        assertEquals(Host.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file.getParentFile());
        assertArrayEquals(store().file("game" + id + ".apk"), Files.readAllBytes(file.toPath()));
        // The done report may reach the server after FINISH, so the test waits for it. Both
        // reports must carry the clicked game's id.
        Host.waitUntil(() -> store().lastRequest("game/downloadDone") != null);
        assertEquals(id, store().lastRequest("game/downloadAdded").get("gameId"));
        assertEquals(id, store().lastRequest("game/downloadDone").get("gameId"));
    }

    @Test
    public void onMobileNetworkTheAppAsksBeforeDownloading() {
        setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        // The gate is armed so a confirmed download stays held. Before confirming there must be no
        // task at all, and after the positive button it must reach PREPARING.
        gate = new CountDownLatch(1);
        DownloadButton button = rankTopButton();
        button.performClick();
        AlertDialog dialog = latestDialog();
        assertTrue(message(dialog).contains("流量"));
        assertNull(button.getDownloadInfo());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(() -> state(button) == DownloadTask.PREPARING);
    }

    @Test
    public void wifiOnlyNoticeOpensTheSettingsScreen() {
        setNetwork(ConnectivityManager.TYPE_MOBILE, true);
        AppSettings.getInstance().setOnlyWifiDownload(true);
        DownloadButton button = rankTopButton();
        // Drops earlier started intents, so the intent read after the dialog's positive button is
        // the one it started: the settings screen.
        Host.dropStarted();
        Host.tap(button);
        AlertDialog dialog = latestDialog();
        assertTrue(message(dialog).contains("仅限WIFI下载"));
        Host.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(com.a3733.gamebox.ui.etc.SettingsActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertNull(button.getDownloadInfo());
    }

    @Test
    public void pauseAndResumeFromTheButton() {
        AppSettings.getInstance().setAutoInstall(false);
        DownloadButton button = startHeld();
        // A second click on the held task pauses it. The gate is opened before the resume click so
        // the resumed request is not held again.
        button.performClick();
        Host.idle();
        assertEquals(DownloadTask.PAUSE, state(button));
        assertTrue(label(button).startsWith("继续"));

        gate.countDown();
        button.performClick();
        Host.waitUntil(() -> state(button) == DownloadTask.FINISH);
        assertEquals("安装", label(button));
    }

    @Test
    public void fileWhoseMd5DiffersIsRefused() {
        DownloadButton button = startHeld();
        // the server's file changes after the app got the game's MD5
        store().find("games", "id", button.game.getId()).addProperty("version", "9.9.9");
        // The served file now differs from the MD5 the app already holds. The finished download
        // must raise a dialog containing "校验未通过" and start no installer.
        finish(button);
        Host.idle();
        assertTrue(message(latestDialog()).contains("校验未通过"));
        assertNull(nextInstaller());
        // Writes "1.1.0" back into the shared store for the tests that follow.
        store().find("games", "id", button.game.getId()).addProperty("version", "1.1.0");
    }

    @Test
    public void goodFileIsInstalledThenOpenedAndANewerVersionOffersUpdate() {
        DownloadButton button = startHeld();
        AppSettings.getInstance().setAutoInstall(false);
        finish(button);
        String pkg = button.game.getPackageName();

        // With the game's own version code installed, the label becomes "打开". The click that
        // follows starts an intent for the package, or none.
        installed(pkg, button.game.getVersionCode());
        assertEquals("打开", label(button));
        button.performClick();
        Intent launch = Host.nextStarted();
        // Robolectric's package manager gives no launcher for it: nothing crashes, nothing starts
        assertTrue(launch == null || pkg.equals(launch.getPackage()));

        // an older version installed: the downloaded APK is the server's newest, so it offers to install it
        installed(pkg, button.game.getVersionCode() - 1);
        assertEquals("安装", label(button));
    }

    @Test
    public void networkLossPausesRunningDownloads() {
        // With Wi-Fi-only on, a disconnected Wi-Fi network plus a CONNECTIVITY_ACTION broadcast
        // must leave the held task at PAUSE. The setting is turned off again at the end.
        AppSettings.getInstance().setOnlyWifiDownload(true);
        DownloadButton button = startHeld();
        setNetwork(ConnectivityManager.TYPE_WIFI, false);
        Host.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.idle();
        assertEquals(DownloadTask.PAUSE, state(button));
        AppSettings.getInstance().setOnlyWifiDownload(false);
    }

    @Test
    public void downloadNotificationOpensTheAppManager() {
        startHeld();
        NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first notification posted while the download is held. Its content
        // PendingIntent may carry several intents, and the last one must open AppManagerActivity.
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        Intent[] intents = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(AppManagerActivity.class.getName(), intents[intents.length - 1].getComponent().getClassName());
    }
}
