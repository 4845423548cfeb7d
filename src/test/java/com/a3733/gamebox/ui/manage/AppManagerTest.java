/*
 * Robolectric tests drive the app from launch into the app manager and through the app's own
 * update, and check each screen against the local API server's Store. setUp grants the phone-state
 * permission, allows package installs, marks the welcome as entered and saves the server's update
 * versionCode. tearDown lets pending work settle and writes that versionCode back, because two
 * tests raise it in the store. The helpers install fake packages into the shadow package manager,
 * walk from the splash skip through the Mine tab to the app manager, and pick the update dialog
 * out of all shown dialogs. Tests wait on adapter counts or recorded requests rather than on fixed
 * delays.
 */
package com.a3733.gamebox.ui.manage;

import static com.a3733.gamebox.Host.laidOut;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import apiserver.Store;
import cn.melsavio.libraries.util.FileUtils;

/** The app manager's installed and update tabs (opened from the Mine tab) and the app's own update. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    /**
     * MIME type of the installer intent; the download test finds the handoff to the installer by
     * matching each started intent's type against it.
     */
    static final String APK_TYPE = "application/vnd.android.package-archive";

    /**
     * The server's update versionCode as it stood before the test; tearDown puts it back so a
     * raised value does not reach the next test.
     */
    private int serverVersionCode;

    @Before
    public void setUp() {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Lets the app hand a downloaded APK to the system installer, which the download test
        // expects to see started.
        shadowOf(Host.app().getPackageManager()).setCanRequestPackageInstalls(true);
        AppSettings.getInstance().setWelcomeComeIn(true);
        // Read before any test changes it, so the value restored in tearDown is the store's own.
        serverVersionCode = store().object("update").get("versionCode").getAsInt();
    }

    @After
    public void tearDown() {
        // Pending work is run out first, then the saved versionCode goes back into the store's
        // update object.
        Host.settle();
        store().object("update").addProperty("versionCode", serverVersionCode);
    }

    /**
     * The Store is always reached through ApiServer.start(), so every helper and assertion reads
     * the same server's data and recorded requests.
     */
    private static Store store() {
        return ApiServer.start().store();
    }

    private static MainActivity openMain() {
        // Taps skip on the launch screen and follows the activity that start opens, which is cast
        // to MainActivity.
        Host.launch().findViewById(R.id.tv_skip).performClick();
        return (MainActivity) Host.followStart();
    }

    private static AppManagerActivity openAppManager() {
        MainActivity main = openMain();
        ((RadioButton) main.findViewById(R.id.rb_tab_5)).setChecked(true);
        Host.idle();
        // Intents started so far, such as those from selecting the Mine tab, are dropped before
        // the item click, so followStart below yields the app manager.
        Host.dropStarted();
        main.findViewById(R.id.itemAppManager).performClick();
        Host.idle();
        return (AppManagerActivity) Host.followStart();
    }

    /** Installs a package as the system would; withSdk: it holds the game SDK's activity (a game of the box). */
    private static void install(String packageName, int versionCode, boolean withSdk) throws Exception {
        PackageInfo p = new PackageInfo();
        p.packageName = packageName;
        p.versionCode = versionCode;
        p.versionName = "1.0";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = packageName;
        p.applicationInfo.name = packageName;
        // publicSourceDir names a real temp file whose name begins with the package name, so any
        // code reading the APK path finds a file.
        p.applicationInfo.publicSourceDir = File.createTempFile(packageName, ".apk").getAbsolutePath();
        if (withSdk) {
            ActivityInfo sdk = new ActivityInfo();
            sdk.packageName = packageName;
            // An activity with this class name is what marks a package as a game of the box;
            // com.example.notagame is installed without it and must not reach the upgrade request.
            sdk.name = "com.c3733.sdk.SDKActivity";
            sdk.applicationInfo = p.applicationInfo;
            p.activities = new ActivityInfo[]{sdk};
        }
        // The shadow package manager now reports the package as installed, as the system would
        // after an install.
        shadowOf(Host.app().getPackageManager()).installPackage(p);
    }

    /**
     * Row is a child index of the laid-out list, so it counts visible rows; tv_info1 holds the
     * package name the row shows.
     */
    private static String shownPackage(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_info1)).getText().toString();
    }

    private static int appVersionCode() throws Exception {
        return Host.app().getPackageManager().getPackageInfo(Host.app().getPackageName(), 0).versionCode;
    }

    /**
     * ShadowDialog keeps every dialog shown during the test, dismissed ones included, so the
     * returned list grows with each update dialog and never shrinks.
     */
    private static List<Dialog> updateDialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            // Only AlertDialogs whose message starts with "版本：" are counted, which separates the
            // update dialog from any other dialog shown at start.
            if (d instanceof AlertDialog && message != null && message.getText().toString().startsWith("版本：")) {
                out.add(d);
            }
        }
        return out;
    }

    @Test
    public void updateTabListsTheGameWithANewerVersionOnTheServer() throws Exception {
        JsonObject game = store().find("games", "id", "1");
        // Installs game 1 one version below the server's, e.g. a server versionCode of 5 installs
        // 4, so the server must answer that a newer version exists.
        install(game.get("packageName").getAsString(), game.get("versionCode").getAsInt() - 1, true);
        install("com.example.notagame", 1, false);
        AppManagerActivity manager = openAppManager();
        // Passing false switches to the update tab without the page animation, so idle() is enough
        // to show it.
        manager.viewPager.setCurrentItem(AppManagerActivity.ITEM_UPDATE, false);
        Host.idle();
        UpdateFragment updates = (UpdateFragment) manager.pagerAdapter.getItem(AppManagerActivity.ITEM_UPDATE);
        Host.waitUntil(() -> updates.adapter.getDataCount() > 0);
        // The count is checked only after the first row arrives; exactly one row means the non-box
        // package produced no entry.
        assertEquals(1, updates.adapter.getDataCount());
        BeanGame listed = updates.adapter.getItem(0);
        assertEquals(game.get("title").getAsString(), listed.getTitle());
        // only the box's own games were sent
        String sent = store().lastRequest("game/upgrade").get("gameJson");
        // The sent gameJson must name the installed game's package and leave out the package that
        // lacks the SDK activity.
        assertTrue(sent.contains("com.example.game1"));
        assertTrue(!sent.contains("com.example.notagame"));
    }

    @Test
    public void withNoGameOfTheBoxInstalledTheUpdateTabIsEmptyWithoutAskingTheServer() throws Exception {
        install("com.example.notagame", 1, false);
        AppManagerActivity manager = openAppManager();
        // The installed tab's own loading is settled first, so the map captured next is the last
        // upgrade request made before the update tab opens.
        Host.settle();
        Map<String, String> before = store().lastRequest("game/upgrade");
        manager.viewPager.setCurrentItem(AppManagerActivity.ITEM_UPDATE, false);
        Host.settle();
        UpdateFragment updates = (UpdateFragment) manager.pagerAdapter.getItem(AppManagerActivity.ITEM_UPDATE);
        assertEquals(0, updates.adapter.getDataCount());
        // assertSame compares by identity: any new upgrade request is recorded as a different map,
        // even with equal parameters, so this proves the server was not asked.
        assertSame(before, store().lastRequest("game/upgrade"));
    }

    @Test
    public void installedTabListsAppsAndUninstallsTheCheckedOnes() throws Exception {
        install("com.example.one", 1, false);
        install("com.example.two", 1, false);
        // Three plain packages with no SDK activity; the installed tab is expected to list exactly
        // these three.
        install("com.example.three", 1, false);
        AppManagerActivity manager = openAppManager();
        // The installed tab is the one shown when the app manager opens.
        assertEquals(AppManagerActivity.ITEM_INSTALLED, manager.viewPager.getCurrentItem());
        InstalledFragment installed = (InstalledFragment) manager.pagerAdapter.getItem(AppManagerActivity.ITEM_INSTALLED);
        Host.waitUntil(() -> installed.adapter.getItemCount() == 3);
        // laidOut forces a layout pass so getChildAt returns the row views the taps below need.
        RecyclerView list = laidOut(installed.recyclerView);

        // a long press starts batch mode with that row checked; a tap checks another
        list.getChildAt(0).performLongClick();
        Host.idle();
        laidOut(list).getChildAt(2).performClick();
        Host.idle();
        // Expected packages are read from the rows themselves, since the test does not fix the
        // order in which installed apps are listed.
        List<String> expected = new ArrayList<>();
        expected.add(shownPackage(list, 0));
        expected.add(shownPackage(list, 2));
        shadowOf(manager).clickMenuItem(1);   // 批量卸载
        Host.idle();

        List<String> asked = new ArrayList<>();
        // Drains every started intent and keeps only ACTION_DELETE ones; the package comes from
        // the data URI's scheme-specific part, "com.example.one" for "package:com.example.one".
        for (Intent i = Host.nextStarted(); i != null; i = Host.nextStarted()) {
            if (Intent.ACTION_DELETE.equals(i.getAction())) {
                asked.add(i.getData().getSchemeSpecificPart());
            }
        }
        // Both lists are sorted because the order of the uninstall requests is not asserted.
        asked.sort(null);
        expected.sort(null);
        assertEquals(expected, asked);
        // Once the batch uninstall is asked for, the adapter's check-state map must be cleared.
        assertTrue(installed.adapter.getmCheckStateMap().isEmpty());
    }

    @Test
    public void newerAppVersionShowsTheUpdateDialogAndDownloadsIt() throws Exception {
        // Puts the server one version above the installed app, e.g. 100 installed gives 101
        // served, which makes the start-up check offer the update.
        store().object("update").addProperty("versionCode", appVersionCode() + 1);
        openMain();
        Host.waitUntil(() -> updateDialogs().size() == 1);
        AlertDialog dialog = (AlertDialog) updateDialogs().get(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The logInstall request is taken as the sign that the download finished and the APK was
        // handed on, so started intents are inspected only after it arrives.
        Host.waitUntil(() -> store().lastRequest("update/logInstall") != null);
        Intent installer = null;
        // Keeps the last started intent whose type is the APK type; other intents started during
        // the flow are skipped.
        for (Intent i = Host.nextStarted(); i != null; i = Host.nextStarted()) {
            if (APK_TYPE.equals(i.getType())) {
                installer = i;
            }
        }
        assertNotNull("the downloaded update is handed to the installer", installer);
        // The download lands in an "update" folder under the app's downloads dir as update.apk,
        // and its bytes must equal the store's served file.
        File apk = FileUtils.getFile(FileUtils.getDir(Host.app(), Environment.DIRECTORY_DOWNLOADS) + "update", "update.apk");
        assertArrayEquals(store().file("app-update.apk"), Files.readAllBytes(apk.toPath()));
        assertNotNull(store().lastRequest("update/logDownload"));
    }

    @Test
    public void dismissedUpdateIsNotShownAgainAtTheNextStart() throws Exception {
        store().object("update").addProperty("versionCode", appVersionCode() + 1);
        openMain();
        Host.waitUntil(() -> updateDialogs().size() == 1);
        ((AlertDialog) updateDialogs().get(0)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle();

        // Counts update checks before the second start; waiting for the count to grow ensures the
        // second start's check reached the server before the dialogs are counted.
        int checks = checks();
        openMain();
        Host.waitUntil(() -> checks() > checks);
        Host.settle();
        // The list still holds the dismissed first dialog, so a size of 1 means no second dialog
        // appeared.
        assertEquals(1, updateDialogs().size());
    }

    /**
     * Counts every recorded request whose _path is update/check; the count only grows, which the
     * wait above relies on.
     */
    private static int checks() {
        int n = 0;
        for (java.util.Map<String, String> r : store().requests()) {
            if ("update/check".equals(r.get("_path"))) {
                n++;
            }
        }
        return n;
    }
}
