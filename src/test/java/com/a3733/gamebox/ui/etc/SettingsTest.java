package com.a3733.gamebox.ui.etc;

import static com.a3733.gamebox.Host.fetch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.HotDataManager;
import com.a3733.gamebox.helper.PushManager;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.user.UserFeedbackActivity;
import com.a3733.gamebox.widget.FloatIconService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;

import apiserver.ApiServer;
import cn.melsavio.libraries.util.ConfirmDialog;
import cn.melsavio.libraries.util.FileUtils;

/**
 * The settings screen's jobs and the Mine tab's tool entries (QR code, customer service, debug).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MainActivity main;

    @Before
    public void openMineTab() {
        // Phone state for the start, camera for the QR scanner test.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        AppSettings.getInstance().setWelcomeComeIn(true);
        // skipped: a push ad kept from an earlier start may lengthen the countdown
        Host.launch().findViewById(R.id.tv_skip).performClick();
        main = (MainActivity) Host.followStart();
        ((RadioButton) main.findViewById(R.id.rb_tab_5)).setChecked(true);
        Host.idle();
        Host.dropStarted();
    }

    @After
    public void runPendingPosts() {
        // Runs whatever the test's last actions posted to the main looper before the next test
        // begins.
        Host.idle();
    }

    /**
     * Taps the view, lets the click's work run, and returns the screen that the tap started.
     */
    private Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.idle();
        return Host.followStart();
    }

    private SettingsActivity settings() {
        return (SettingsActivity) click(main, R.id.itemSettings);
    }

    /**
     * Presses the positive button of the dialog shown last; each caller taps the item that shows
     * it just before.
     */
    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    private static File write(File dir, String name) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // 4096 zero bytes, so the download folder's size label is not "0B" before clearing.
            out.write(new byte[4096]);
        }
        return f;
    }

    @Test
    public void switchesAreKeptAcrossRestarts() {
        SettingsActivity first = settings();
        assertFalse(first.itemWifi.getSwitchRight().isChecked());
        assertTrue(first.itemAutoInstall.getSwitchRight().isChecked());
        first.itemWifi.getSwitchRight().setChecked(true);
        first.itemAutoInstall.getSwitchRight().setChecked(false);
        first.itemAutoDelApk.getSwitchRight().setChecked(true);
        first.finish();

        // A new instance must show the states set above, so they were kept past the first screen's
        // finish.
        SettingsActivity again = (SettingsActivity) Host.start(new Intent(main, SettingsActivity.class));
        assertTrue(again.itemWifi.getSwitchRight().isChecked());
        assertFalse(again.itemAutoInstall.getSwitchRight().isChecked());
        assertTrue(again.itemAutoDelApk.getSwitchRight().isChecked());
        assertTrue(AppSettings.getInstance().isOnlyWifiDownload());
    }

    @Test
    public void clearingCacheAndDownloadFolderRemovesTheirFiles() throws IOException {
        File cached = write(Host.app().getCacheDir(), "page.cache");
        File apk = write(new File(FileUtils.getDir(Host.app(), Environment.DIRECTORY_DOWNLOADS)), "game.apk");
        SettingsActivity settings = settings();
        assertNotEquals("0B", settings.itemClearDownloadDir.getTvRight().getText().toString());

        settings.findViewById(R.id.itemClearCache).performClick();
        confirm();
        assertFalse(cached.exists());
        // Clearing the cache leaves the download folder alone.
        assertTrue(apk.exists());

        settings.findViewById(R.id.itemClearDownloadDir).performClick();
        confirm();
        assertFalse(apk.exists());
        // The size label is refreshed after clearing, reading "0B" for the emptied folder.
        assertEquals("0B", settings.itemClearDownloadDir.getTvRight().getText().toString());
    }

    @Test
    public void checkUpdateFollowsTheAppsVersion() throws Exception {
        SettingsActivity settings = settings();
        assertEquals("当前版本：1.0.0", settings.itemCheckUpdate.getTvRight().getText().toString());
        assertTrue(settings.itemCheckUpdate.getTvRight().isShown());
        Host.settle();
        // The dialog shown before the tap, so the wait below needs a new dialog and cannot pass on
        // an earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        // the data's update record is newer than the manifest's version: offered
        Host.tap(settings.itemCheckUpdate);
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && Host.contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "版本：1.0.1"));

        // a record of the app's own version: already the latest
        JsonObject update = ApiServer.start().store().object("update");
        int newer = update.get("versionCode").getAsInt();
        // Sets the record's versionCode to the installed app's own, so the check finds nothing
        // newer.
        update.addProperty("versionCode", Host.app().getPackageManager().getPackageInfo(Host.app().getPackageName(), 0).versionCode);
        try {
            Host.tap(settings.itemCheckUpdate);
            Host.waitUntil(() -> ShadowToast.showedToast("已是最新版本"));
        } finally {
            // Put back even when the wait fails, so the store keeps its newer update record for
            // later checks.
            update.addProperty("versionCode", newer);
        }
    }

    @Test
    public void aboutShowsVersionAndTheServersTexts() {
        AboutUsActivity about = (AboutUsActivity) click(settings(), R.id.itemAboutUs);
        // The texts arrive from the server after the screen starts, so the wait comes before the
        // assertions.
        Host.waitUntil(() -> about.tvText1.getText().length() > 0);
        assertEquals("游戏盒 官方游戏平台", about.tvText1.getText().toString());
        assertEquals("客服QQ：80000001", about.tvText2.getText().toString());
        assertTrue(about.tvVersion.getText().toString().startsWith("V"));
    }

    @Test
    public void notificationSettingsKeepPushSwitchAndQuietHours() {
        SettingsNotificationActivity screen = (SettingsNotificationActivity) click(settings(), R.id.itemNotification);
        assertTrue(screen.itemNotification.getSwitchRight().isChecked());
        assertEquals("全天提醒", screen.tvDND.getText().toString());

        screen.itemNotification.getSwitchRight().setChecked(false);
        assertFalse(PushManager.getInstance().isPushEnabled());
        screen.itemDND.getSwitchRight().setChecked(true);
        assertEquals("从 22:00 到 08:00", screen.tvDND.getText().toString());

        screen.findViewById(R.id.btnDND).performClick();
        // The button opens two time pickers in turn, first the start and then the end; each
        // pickTime answers the one shown last.
        pickTime(23, 30);
        pickTime(7, 0);
        assertEquals("从 23:30 到 07:00", screen.tvDND.getText().toString());

        screen.finish();
        SettingsNotificationActivity again = (SettingsNotificationActivity) Host.start(
                new Intent(main, SettingsNotificationActivity.class));
        assertFalse(again.itemNotification.getSwitchRight().isChecked());
        assertTrue(again.itemDND.getSwitchRight().isChecked());
        assertEquals("从 23:30 到 07:00", again.tvDND.getText().toString());
    }

    /**
     * Sets the latest time picker and presses its positive button, as a user confirming a time
     * would.
     */
    private static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    @Test
    public void feedbackNeedsCategoryAndTextThenReachesTheServer() {
        UserFeedbackActivity feedback = (UserFeedbackActivity) click(settings(), R.id.itemFeedback);
        RecyclerView cates = feedback.findViewById(R.id.rvReportCate);
        Host.waitUntil(() -> cates.getAdapter().getItemCount() == 4);
        // Without measure and layout the RecyclerView creates no child rows, so getChildAt would
        // return null.
        cates.measure(0, 0);
        cates.layout(0, 0, 1000, 1000);
        // The second row; the saved report is expected to carry "2" as its category.
        cates.getChildAt(1).findViewById(R.id.checkbox).performClick();

        // The report count before submitting; the rejected submit must leave it unchanged, and the
        // accepted one adds the report at this index.
        int reports = ApiServer.start().store().table("reports").size();
        feedback.findViewById(R.id.btnSubmit).performClick();
        Host.idle();
        assertEquals("请描述您遇到的问题", ShadowToast.getTextOfLatestToast());
        assertEquals(reports, ApiServer.start().store().table("reports").size());

        ((EditText) feedback.findViewById(R.id.etProblemDesc)).setText("下载到一半就停了");
        feedback.findViewById(R.id.btnSubmit).performClick();
        Host.waitUntil(feedback::isFinishing);
        JsonObject report = ApiServer.start().store().table("reports").get(reports).getAsJsonObject();
        assertEquals("2", report.get("reportCate").getAsString());
        assertEquals("下载到一半就停了", report.get("content").getAsString());
    }

    @Test
    public void aCheckedCategoryStaysWithItsOwnRowAsTheListScrolls() {
        JsonArray table = ApiServer.start().store().table("reportCates");
        int given = table.size();
        // Adds categories with ids given+1 to 20, e.g. 4 given gives 16 more, named 问题5 to 问题20,
        // so the list is much taller than the viewport.
        for (int id = given + 1; id <= 20; id++) {
            JsonObject cate = new JsonObject();
            cate.addProperty("id", String.valueOf(id));
            cate.addProperty("title", "问题" + id);
            table.add(cate);
        }
        try {
            UserFeedbackActivity feedback = (UserFeedbackActivity) click(settings(), R.id.itemFeedback);
            RecyclerView cates = feedback.findViewById(R.id.rvReportCate);
            Host.waitUntil(() -> cates.getAdapter().getItemCount() == 20);
            // Only 200 pixels high, so only a few rows are bound at first, and the rest are bound
            // into reused row views as the list scrolls.
            cates.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            cates.layout(0, 0, 1000, 200);
            // Every row laid out now gets checked, so the positions below this count are the
            // checked ones.
            int checked = cates.getChildCount();
            for (int i = 0; i < checked; i++) {
                cates.getChildAt(i).findViewById(R.id.checkbox).performClick();
            }
            // the rows that scroll in show their own categories' state
            while (cates.findViewHolderForAdapterPosition(19) == null) {
                cates.scrollBy(0, 10);
                for (int i = 0; i < cates.getChildCount(); i++) {
                    View row = cates.getChildAt(i);
                    boolean isChecked = ((CheckBox) row.findViewById(R.id.checkbox)).isChecked();
                    assertEquals(cates.getChildAdapterPosition(row) < checked, isChecked);
                }
            }
        } finally {
            // Removes the added categories from the end back to the given count, leaving the table
            // as it was.
            while (table.size() > given) {
                table.remove(given);
            }
        }
    }

    @Test
    public void scannedLinkOpensWebPageAndPlainTextIsShown() throws Exception {
        // A back-facing camera for the scanner to open under Robolectric.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Host.tap(main.findViewById(R.id.ivQrCode));
        QRCodeActivity scan = (QRCodeActivity) Host.followStart();
        // the system hands the preview its surface; the camera then sends a frame showing the code
        SurfaceView surface = (SurfaceView) scan.qrCodeReaderView.getChildAt(0);
        shadowOf(surface).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.OPAQUE, 720, 1280);
        Camera camera = ReflectionHelpers.getField(scan.qrCodeReaderView, "camera");
        // The preview size the scanner set decides the frame's dimensions.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode("https://example.com/gift", BarcodeFormat.QR_CODE, 300, 300);
        // NV21 holds a width*height luma plane followed by chroma of half that size; e.g. 640x480
        // gives 460800 bytes.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // 255 everywhere makes the luma plane white around the code.
        java.util.Arrays.fill(nv21, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Draws the 300x300 code into the luma plane at row 90, column 170, black where a
                // module is set; to fit, the preview needs at least 470 columns and 390 rows.
                nv21[(y + 90) * size.width + x + 170] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(nv21);
        // The page may be started later than the callback returns, so this waits for a started
        // screen.
        Host.waitUntil(() -> shadowOf(Host.app()).peekNextStartedActivity() != null);
        Intent web = Host.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/gift", web.getStringExtra(BaseWebViewActivity.EXTRA_URL));
        assertTrue(scan.isFinishing());

        QRCodeActivity.start(main);
        QRCodeActivity again = (QRCodeActivity) Host.followStart();
        // Text that is not a link goes straight to the read callback; it must show a ConfirmDialog
        // and start no screen.
        again.onQRCodeRead("GIFT-CODE-2024", null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof ConfirmDialog);
        assertTrue(shown.isShowing());
        assertNull(Host.nextStarted());
    }

    @Test
    public void customerServiceEntriesOpenTheServicePageWithTheAgentId() throws Exception {
        // the Mine tab's entry, then the float icon over the other tabs (an image without a word)
        Host.tap(main.findViewById(R.id.itemService));
        Activity fromMine = Host.followStart();
        ((RadioButton) main.findViewById(R.id.rb_tab_1)).setChecked(true);
        Host.idle();
        ViewGroup container = main.findViewById(R.id.container);
        // The float icon is taken as the container's last child; it must be a shown
        // FloatIconService with a laid-out width.
        View icon = container.getChildAt(container.getChildCount() - 1);
        assertTrue(icon instanceof FloatIconService && icon.isShown() && icon.getWidth() > 0);
        icon.performClick();
        Host.idle();
        // Both entries must lead to the same service page, loaded with the channel's agent id as
        // an HTTP header.
        for (Activity page : new Activity[]{fromMine, Host.followStart()}) {
            assertTrue(page instanceof WebViewActivity);
            assertEquals("客服中心", Host.text(page, R.id.tvTitle));
            ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
            assertEquals(ApiUrls.getServiceCenterUrl(), web.getLastLoadedUrl());
            assertEquals(ChannelManager.getInstance().getAgentId(), web.getLastAdditionalHttpHeaders().get("agent_id"));
            assertTrue(fetch(web.getLastLoadedUrl()).contains("客服"));
        }
    }

    /** The app's start from a link that names the screen. */
    private static Intent linkTo(Class<?> screen) {
        // The package's launch intent, so the splash handles the link; the query names the class
        // to open.
        return Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName())
                .setData(Uri.parse("gamebox://open?activity=" + screen.getName()));
    }

    /** The service centre screen, as a link that names it opens it through the splash. */
    private static ServiceCenterActivity serviceCentreFromLink() {
        Host.start(linkTo(ServiceCenterActivity.class)).findViewById(R.id.tv_skip).performClick();
        Host.idle();
        Intent started = Host.nextStarted();
        // Skips other started screens until the service centre's intent; running out gives null,
        // which ends the loop and fails the assertion.
        while (started != null && !ServiceCenterActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = Host.nextStarted();
        }
        assertTrue("the link opened the service centre", started != null);
        // The found intent is started here to get the screen instance.
        return (ServiceCenterActivity) Host.start(started);
    }

    @Test
    public void aLinkOpensNoScreenThatLinksMayNotOpen() {
        Host.start(linkTo(DebugActivity.class)).findViewById(R.id.tv_skip).performClick();
        Host.idle();
        // Drains every intent started after the splash; none may name the debug screen.
        for (Intent started = Host.nextStarted(); started != null; started = Host.nextStarted()) {
            assertNotEquals(DebugActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void customerServiceShowsQqAndGroupFromConfig() {
        // Waits until the service config has loaded, so the screen can read the config's QQ
        // numbers.
        Host.waitUntil(() -> HotDataManager.getInstance().getKefuConfig() != null);
        ServiceCenterActivity service = serviceCentreFromLink();
        assertEquals("QQ:80000001", ((TextView) service.findViewById(R.id.tvKefuQQNum)).getText().toString());
        assertEquals("QQ:600001", ((TextView) service.findViewById(R.id.tvQQGroupNum)).getText().toString());
    }

    @Test
    public void callDialsTheServiceNumberShown() {
        ServiceCenterActivity service = serviceCentreFromLink();
        String number = Host.text(service, R.id.tvKefuTelNum);
        // The number shown comes from the app's string resource, and the dial intent must carry
        // exactly that number.
        assertEquals(service.getString(R.string.kefu_tel_num), number);
        Host.tap(service.findViewById(R.id.tvCall));
        Intent dial = Host.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getData().toString());
    }

    @Test
    public void debugScreenKeepsCustomAppUrlAndRefusesEmptyOne() {
        // the same server under another name, so the app still reaches it afterwards
        String url = "http://localhost:" + URI.create(ApiServer.start().url()).getPort() + "/";
        // the Mine tab shows its debug button to official accounts only (the data file has none),
        // and the button starts the screen by this plain intent
        DebugActivity debug = (DebugActivity) Host.start(new Intent(main, DebugActivity.class));
        // Choosing the custom address unchecks the preset choice; with the field empty, OK sets an
        // error and keeps the screen open.
        debug.rbAppCustom.performClick();
        assertFalse(debug.rbApp2.isChecked());
        debug.btnOk.performClick();
        assertEquals("请输入接口地址", debug.etApp.getError().toString());
        assertFalse(debug.isFinishing());

        debug.etApp.setText(url);
        debug.btnOk.performClick();
        assertTrue(debug.isFinishing());
        assertEquals(url, AppSettings.getInstance().getAppUrl());
        // The address is both stored in settings and applied to the API client right away.
        assertEquals(url, GameBoxApi.getInstance().getBaseUrl());
    }
}
