/*
 * Drives real screens under Robolectric to check each library-layer widget or helper where the app
 * uses it: the photo viewer, the QR reader, the camera permission flow, the empty layout's retry,
 * paged loading, the clearable edit box, the past-logins popup and the event hub. The local API
 * server answers the network calls, and the tests use Host to wait, advance the clock and follow
 * started activities. hostScreen, latestDialog, nextScreen and findByText are the shared helpers
 * the tests build on.
 */
package cn.melsavio.libraries;

import static com.a3733.gamebox.Host.answerPermissionPrompt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.a3733.gamebox.ui.index.BtnNewGameActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import apiserver.ApiServer;
import cn.melsavio.libraries.magic.EventHub;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import cn.melsavio.libraries.widget.ClearEditText;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HackyViewPager;
import cn.melsavio.libraries.widget.qrcodereaderview.QRCodeReaderView;

/** The library layer's jobs, each through a screen that uses it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /** A screen of the app's theme to start others from. */
    private static Activity hostScreen() {
        // A plain AppCompatActivity taken to the resumed state by setup() serves as the screen
        // other screens are started from.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static AlertDialog latestDialog() {
        // Fails when no dialog was shown or the latest one is dismissed, and casts to the support
        // AlertDialog so callers can reach its buttons and list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    /** The next activity the app started, past the system's permission prompts. */
    private static Intent nextScreen() {
        Intent next = Host.nextStarted();
        // Requesting a runtime permission starts the system's request activity like any other
        // start, so those intents are skipped to reach the screen the app opened; null means no
        // other screen was started.
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = Host.nextStarted();
        }
        return next;
    }

    @Test
    public void photoViewerShowsServerImagesSwipesAndSavesOnLongPress() {
        String base = ApiServer.start().url();
        ArrayList<PhotoItem> photos = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            photos.add(new PhotoItem(base + "files/" + name));
        }
        // Index 1 opens the second of the three pictures, so the one-based counter reads 2/3.
        PhotoViewerActivity.start(hostScreen(), null, photos, 1);
        Activity viewer = Host.followStart();
        HackyViewPager pager = viewer.findViewById(R.id.hackyViewPager);
        TextView counter = viewer.findViewById(R.id.textView);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("2/3", counter.getText().toString());

        // Moving to the last page updates the counter to 3/3.
        pager.setCurrentItem(2);
        Host.idle();
        assertEquals("3/3", counter.getText().toString());
        ProgressBar progress = (ProgressBar) Host.findShown(pager, R.id.progressBar);
        // The progress bar of the shown page hides once its image has loaded; no toast afterwards
        // means the load reported no error.
        Host.waitUntil(() -> progress.getVisibility() == View.GONE);
        assertNull("loaded without error", ShadowToast.getTextOfLatestToast());

        // long press: asks for storage, then offers to save into the shared Pictures folder
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PhotoView photo = (PhotoView) Host.findShown(pager, R.id.photoView);
        float cx = photo.getWidth() / 2f, cy = photo.getHeight() / 2f;
        // A down event, a 1000 ms clock advance and an up at the same spot make a press held past
        // the long-press timeout.
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx, cy, 0));
        Host.advance(1000);
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, cx, cy, 0));
        Host.idle();
        // The first dialog explains the storage request; its positive button leads to the system
        // prompt, which is then granted.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        answerPermissionPrompt(viewer, Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        AlertDialog choices = latestDialog();
        // After the grant a list dialog appears whose first item saves the picture; clicking it
        // writes the file and toasts its path.
        assertEquals("保存图片", choices.getListView().getAdapter().getItem(0).toString());
        choices.getListView().performItemClick(null, 0, 0);
        Host.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("图片已保存 -> "));
        // The toast text after the fixed prefix is the saved file's path, which must lie under the
        // Pictures folder and be non-empty.
        File saved = new File(toast.substring("图片已保存 -> ".length()));
        assertTrue(saved.getPath().contains(Environment.DIRECTORY_PICTURES));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void qrReaderHandsDecodedTextToTheScannerScreen() {
        // Granting the camera up front skips the permission dialogs, so the scanner opens at once
        // and previews.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeActivity.start(hostScreen());
        Activity scanner = Host.followStart();
        QRCodeReaderView reader = scanner.findViewById(R.id.qrCodeReaderView);
        assertTrue(reader.isPreviewing());

        // The first result is accepted and stops the preview; a second decode is refused, so only
        // one result dialog appears.
        assertTrue(reader.onDecoded("gift code 42"));
        assertFalse("scanning stops at the first result", reader.isPreviewing());
        assertFalse(reader.onDecoded("ignored"));
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // "复制全部" copies the text and closes the screen
        findByText(result.getWindow().getDecorView(), "复制全部").performClick();
        ClipboardManager clipboard = (ClipboardManager) Host.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must hold exactly the decoded text.
        assertEquals("gift code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(scanner.isFinishing());

        // a web address opens in the app's browser
        QRCodeActivity.start(hostScreen());
        Activity second = Host.followStart();
        ((QRCodeReaderView) second.findViewById(R.id.qrCodeReaderView)).onDecoded("http://example.com/x");
        // A decoded web address starts the in-app browser screen instead and still finishes the
        // scanner.
        assertEquals(WebViewActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void permissionGrantedAtThePromptOpensTheScanner() {
        Activity host = hostScreen();
        QRCodeActivity.start(host);
        // Without the camera grant, starting the scanner first shows an explaining dialog; its
        // positive button raises the system prompt.
        AlertDialog explain = latestDialog();
        explain.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        answerPermissionPrompt(host, Manifest.permission.CAMERA, true);
        // Once granted, the scanner screen is started, past the permission request activity.
        assertEquals(QRCodeActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void permissionDeniedTellsWhyAndDeniedForeverLeadsToSettings() {
        Activity host = hostScreen();
        // refused at the system prompt, which may ask again: the reason is repeated
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        QRCodeActivity.start(host);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        // With rationale allowed, a refusal only toasts the reason and opens no screen.
        answerPermissionPrompt(host, Manifest.permission.CAMERA, false);
        assertEquals("需要相机权限才能扫描二维码！", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());

        // refused for good: the settings dialog opens the app's details page
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        QRCodeActivity.start(host);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        // With rationale off, a refusal counts as permanent: a dialog offers settings, and its
        // positive button opens this app's details page through a package: URI.
        answerPermissionPrompt(host, Manifest.permission.CAMERA, false);
        AlertDialog settings = latestDialog();
        assertEquals("现在去设置", settings.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent open = nextScreen();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.getAction());
        assertEquals("package:" + host.getPackageName(), open.getDataString());
    }

    @Test
    public void emptyLayoutShowsTheErrorAndRetriesOnTap() {
        // The topic with id s-new fails to load, so the empty layout's child 1 shows the error
        // text, ending with the retry hint.
        BeanZhuanti.InfoBean info = new BeanZhuanti.InfoBean();
        info.setId("s-new");
        info.setTitle("新专题");
        TabZhuantiGameActivity.start(hostScreen(), info, null, null);
        Activity screen = Host.followStart();
        HMEmptyLayout empty = screen.findViewById(R.id.emptyLayout);
        Host.waitUntil(() -> empty.getChildAt(1).getVisibility() == View.VISIBLE);
        String error = ((TextView) empty.getChildAt(1)).getText().toString();
        assertTrue(error, error.endsWith("\n点击重试"));

        // the topic appears on the server; a tap on the error loads it again
        JsonObject subject = ApiServer.start().store().table("subjects").get(0).getAsJsonObject().deepCopy();
        subject.addProperty("id", "s-new");
        ApiServer.start().store().table("subjects").add(subject);
        // The tap shows child 2 at once, before the reload ends; once the list shows, the error
        // child is hidden and the list holds more than one item.
        empty.performClick();
        assertEquals(View.VISIBLE, empty.getChildAt(2).getVisibility());
        HMRecyclerView list = screen.findViewById(R.id.recyclerView);
        Host.waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.getChildAt(1).getVisibility());
        assertTrue(list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void recyclerViewLoadsTheNextPageAtTheEnd() {
        Activity host = hostScreen();
        host.startActivity(new Intent(host, BtnNewGameActivity.class));
        Activity screen = Host.followStart();
        HMRecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for the first page; the server must have recorded page=1 for game/newList.
        Host.waitUntil(() -> !list.isLoading() && list.getAdapter().getItemCount() > 1);
        assertEquals("1", ApiServer.start().store().lastRequest("game/newList").get("page"));
        int firstPage = list.getAdapter().getItemCount();

        // Scrolling far past the end starts the next page at once; it must ask for page 2, grow
        // the list and not show the pull-to-refresh spinner.
        list.scrollBy(0, 100000);
        assertTrue(list.isLoading());
        Host.waitUntil(() -> !list.isLoading());
        assertEquals("2", ApiServer.start().store().lastRequest("game/newList").get("page"));
        assertTrue(list.getAdapter().getItemCount() > firstPage);
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void clearEditTextEmptiesOnItsClearIcon() {
        Activity host = hostScreen();
        ClearEditText edit = new ClearEditText(host);
        host.setContentView(edit);
        edit.requestFocus();
        // Text in a focused box shows the clear icon as the right compound drawable.
        edit.setText("tester");
        assertNotNull("clear icon shows", edit.getCompoundDrawables()[2]);
        // Laying out at 600 by 100 places the icon; a touch-up one pixel inside the right padding
        // edge lands on it, empties the box and hides the icon again.
        edit.layout(0, 0, 600, 100);
        float x = 600 - edit.getPaddingRight() - 1;
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 50, 0));
        assertEquals("", edit.getText().toString());
        assertNull("icon hides once empty", edit.getCompoundDrawables()[2]);
    }

    @Test
    public void popupListsThePastLoginsOnTheLoginScreen() {
        // Signing in as tester makes the login screen finish, leaving that account as a past
        // login.
        LoginActivity login = (LoginActivity) Host.start(new Intent(Host.app(), LoginActivity.class));
        ((TextView) login.findViewById(R.id.etUsername)).setText("tester");
        ((TextView) login.findViewById(R.id.etPassword)).setText("123456");
        login.findViewById(R.id.btnLogin).performClick();
        Host.waitUntil(login::isFinishing);

        LoginActivity again = (LoginActivity) Host.start(new Intent(Host.app(), LoginActivity.class));
        // A second login screen's selector button opens a popup whose list holds the one account
        // signed in above.
        again.findViewById(R.id.btnUserSelector).performClick();
        // ButterKnife re-enables clicks from a posted task: let it run before the test ends
        Host.idle();
        PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView history = popup.getContentView().findViewById(R.id.historyList);
        assertEquals(1, history.getAdapter().getItemCount());
    }

    @Test
    public void eventBusDeliversToTheMainScreenUntilItIsGone() {
        // Phone state is granted and the welcome flag set before launch; after 2500 ms of clock
        // the main screen is built from the intent launch started.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppSettings.getInstance().setWelcomeComeIn(true);
        Host.launch();
        Host.advance(2500);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Host.nextStarted()).setup();
        Host.idle();
        RadioButton rank = main.get().findViewById(R.id.rb_tab_4);
        assertFalse(rank.isChecked());
        // Posting tab_rank_new to the hub checks the rank tab on the live main screen.
        EventHub.getInstance().post("tab_rank_new");
        Host.idle();
        assertTrue(rank.isChecked());

        ((RadioButton) main.get().findViewById(R.id.rb_tab_1)).setChecked(true);
        // Checking tab 1 clears rank first, so after the screen is destroyed a post that still
        // reached it would check rank again.
        main.pause().stop().destroy();
        EventHub.getInstance().post("tab_rank_new");
        Host.idle();
        assertFalse("no delivery after unsubscribing", rank.isChecked());
    }

    /** The shown view under root whose text is the given one. */
    private static View findByText(View root, String text) {
        // Depth-first through the tree: the first TextView in child order whose text equals the
        // given one wins, and null means none matched.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
