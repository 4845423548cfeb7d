/*
 * Drives the app's screens and managers under Robolectric and checks each write by reading it back
 * through reopened(), a new DaoSession over the same database file, not the session the app holds.
 * Most tests first reach the main screen with main(), which launches the splash and advances the
 * clock past it. logIn waits for the RSA key before it uses the login screen. Expected values such
 * as config table sizes or the push ad title come from the local ApiServer's store, so they follow
 * whatever that store holds. The two view-tree helpers at the end search depth-first and return
 * the first match.
 */
package com.a3733.gamebox.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.DaoManager;
import com.a3733.gamebox.helper.HotDataManager;
import com.a3733.gamebox.helper.LoginHistoryManager;
import com.a3733.gamebox.helper.PushAdManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.MainServerActivity;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.user.RemindListActivity;
import com.a3733.gamebox.widget.RemindMeButton;
import com.google.gson.JsonArray;

import cn.melsavio.libraries.base.HMBaseAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * Local storage (greenDAO): what the screens and managers write is there again when read from a
 * freshly opened database, as after a restart of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * Runs before every test, so the phone-state permission and the welcome-come-in flag are both
     * in place before any test launches the app.
     */
    @Before
    public void grantPhonePermission() throws Exception {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppSettings.getInstance().setWelcomeComeIn(true);
    }

    /** The database file opened anew, as the next start of the app opens it. */
    private static DaoSession reopened() {
        // A new DevOpenHelper, DaoMaster and session on "gamebox.db" read the file as stored. A
        // row found here was written to disk, not only held in the app's own session.
        return new DaoMaster(new DaoMaster.DevOpenHelper(Host.app(), "gamebox.db").getWritableDb()).newSession();
    }

    /** The main screen, reached past the splash (3 s once a push ad is kept). */
    private static MainActivity main() {
        // Host.launch starts the splash, and advancing 3500 ms outlasts its 3 s wait. followStart
        // then returns the activity the splash started, which is cast to MainActivity.
        Host.launch();
        Host.advance(3500);
        return (MainActivity) Host.followStart();
    }

    private static void confirmLatestDialog() {
        // Takes the newest dialog Robolectric recorded. It must be showing, and it must be a
        // support AlertDialog or the cast below fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the positive button run before the caller checks its effect.
        Host.idle();
    }

    /**
     * Returns the history tags in screen order, read from each tag's tvTitle.
     */
    private static List<String> historyShown(Activity search) {
        List<String> keys = new ArrayList<>();
        View section = search.findViewById(R.id.layoutHistory);
        LinearLayout tags = search.findViewById(R.id.tagHistory);
        // When the history section is not shown, the list stays empty, so a hidden section and an
        // emptied history read the same to the asserts.
        if (section.isShown()) {
            for (int i = 0; i < tags.getChildCount(); i++) {
                keys.add(((TextView) tags.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
            }
        }
        return keys;
    }

    /** Logs in through the login screen, once the start has fetched the key the password is sent with. */
    private static void logIn(String username, String password) {
        // Keeps waiting while the key in AppSettings is null or empty.
        Host.waitUntil(() -> !android.text.TextUtils.isEmpty(AppSettings.getInstance().getRsaPublicKey()));
        Activity login = Host.start(new Intent(Host.app(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.etUsername)).setText(username);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // A wait that runs out surfaces here as an AssertionError. It is rethrown with the latest
        // toast and the last user/login request the server recorded, so a failed log-in shows what
        // the app and the server saw.
        try {
            Host.waitUntil(login::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError("log-in not done; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                    + ", server got: " + ApiServer.start().store().lastRequest("user/login"), e);
        }
    }

    @Test
    public void searchHistoryIsKeptNewestFirstAndClearedOnRequest() {
        MainActivity main = main();
        SearchActivity.start(main, null);
        Activity search = Host.followStart();
        // Each word is typed, searched and idled in turn, so "三国" is saved before "仙侠".
        for (String word : new String[]{"三国", "仙侠"}) {
            ((EditText) search.findViewById(R.id.etSearch)).setText(word);
            search.findViewById(R.id.btnSearch).performClick();
            Host.idle();
        }
        // The screen is finished before the rows are counted in a freshly opened database; two
        // searches give two rows.
        search.finish();
        assertEquals(2, reopened().getLBeanSearchHistoryDao().count());

        // A new search screen reads the history again. Since "仙侠" was searched last, it must come
        // first at index 0.
        SearchActivity.start(main, null);
        search = Host.followStart();
        List<String> shown = historyShown(search);
        assertEquals("仙侠", shown.get(0));
        assertEquals("三国", shown.get(1));

        // Clearing asks for confirmation. Only after the positive button must both the shown tags
        // and the stored rows be gone.
        search.findViewById(R.id.btnClearHistory).performClick();
        confirmLatestDialog();
        assertTrue(historyShown(search).isEmpty());
        assertEquals(0, reopened().getLBeanSearchHistoryDao().count());
    }

    @Test
    public void recentLoginsAreListedNewestFirstAndDeletedOneByOne() {
        main();
        // Two log-ins in order: gamer02, then tester. Newest first means tester should head the
        // user list.
        logIn("gamer02", "654321");
        logIn("tester", "123456");
        List<BeanUserLogin> kept = reopened().getBeanUserLoginDao().loadAll();
        assertEquals(2, kept.size());

        LoginActivity login = (LoginActivity) Host.start(new Intent(Host.app(), LoginActivity.class));
        login.findViewById(R.id.btnUserSelector).performClick();
        Host.idle();
        PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.historyList);
        // No window lays out the popup's RecyclerView here, so it is measured and laid out to 1000
        // by 1000 by hand before getChildAt can return rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("tester", ((TextView) list.getChildAt(0).findViewById(R.id.tvUser)).getText().toString());
        assertEquals("gamer02", ((TextView) list.getChildAt(1).findViewById(R.id.tvUser)).getText().toString());

        // Deleting the second row (gamer02) must lower both the adapter count and the stored rows
        // to 1, leaving only tester.
        list.getChildAt(1).findViewById(R.id.btnDeleteUser).performClick();
        Host.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        kept = reopened().getBeanUserLoginDao().loadAll();
        assertEquals(1, kept.size());
        assertEquals("tester", kept.get(0).getUsername());
    }

    @Test
    public void loggedInUserIsKeptAndRemovedOnLogout() {
        MainActivity main = main();
        logIn("tester", "123456");
        // The stored user must carry a non-empty token as well as the name.
        BeanUser kept = reopened().getBeanUserDao().loadAll().get(0);
        assertEquals("tester", kept.getUsername());
        assertFalse(kept.getToken().isEmpty());

        // logout is called directly with null as its second argument. The check after it needs the
        // user row gone from the file, not only the logged-in flag cleared.
        UserManager.getInstance().logout(main, null);
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(0, reopened().getBeanUserDao().count());
    }

    @Test
    public void serverReminderIsKeptAndListed() {
        Activity servers = Host.start(new Intent(Host.app(), MainServerActivity.class));
        android.support.v4.view.ViewPager pager = servers.findViewById(R.id.viewPager);
        // Moves to the second page without animation, then idles so the page can build its
        // content.
        pager.setCurrentItem(1, false); // 即将开服
        Host.idle();
        View root = servers.getWindow().getDecorView();
        // The page's list may fill later, so this waits for a RemindMeButton still showing "提醒我".
        Host.waitUntil(() -> remindable(root) != null);
        RemindMeButton remind = remindable(root);
        remind.performClick();
        // The label changing to "取消提醒" shows the click took effect before the database is checked
        // after the screen finishes.
        assertEquals("取消提醒", ((TextView) remind.findViewById(R.id.tvText)).getText().toString());
        servers.finish();
        assertEquals(1, reopened().getBeanServerDao().count());

        Activity reminders = Host.start(new Intent(Host.app(), RemindListActivity.class));
        // getDataCount of the first shown RecyclerView's HMBaseAdapter must be 1, the reminder set
        // above.
        RecyclerView list = firstShown(reminders.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(1, ((HMBaseAdapter<?>) list.getAdapter()).getDataCount());
    }

    @Test
    public void latestPushAdIsKeptAndShownByTheSplash() {
        main();
        // Once PushAdManager holds an ad, the stored row's title must equal the title under pushAd
        // in the server store.
        Host.waitUntil(() -> PushAdManager.getInstance().getLatestAd() != null);
        BeanPushAd kept = reopened().getBeanPushAdDao().loadAll().get(0);
        assertEquals(ApiServer.start().store().object("pushAd").get("title").getAsString(), kept.getTitle());

        // With an ad now kept, a second launch shows the splash with the ad image. Nothing has
        // started at 2500 ms, and the main screen has started by 3500 ms.
        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(((ImageView) splash.findViewById(R.id.iv_ad)).getDrawable());
        Host.advance(2500);
        assertNull("an ad is shown for 3 s", Host.nextStarted());
        Host.advance(1000);
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void updateAlertIsNotShownAgainForTheSameVersion() {
        main();
        // The first start shows an update dialog and stores an alert count of 1.
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals(1, reopened().getLBeanUpdateAlertDao().loadAll().get(0).getAlertCount());
        first.dismiss();

        // Counts update/check requests before the second start. The wait then knows when that
        // start's check has reached the server, and the extra 500 ms gives any new dialog time to
        // appear.
        long checks = updateChecks();
        main();
        Host.waitUntil(() -> updateChecks() > checks);
        Host.advance(500);
        // The latest dialog is still the first one and the count is still 1, so the same version
        // raised no second alert.
        assertEquals(first, ShadowDialog.getLatestDialog());
        assertEquals(1, reopened().getLBeanUpdateAlertDao().loadAll().get(0).getAlertCount());
    }

    @Test
    public void configTablesAreReplacedByWhatTheServerSends() {
        DaoSession session = DaoManager.getInstance().getDaoSession();
        // An old row goes in through the app's own session before the start. If it were kept next
        // to the server's rows, the count would be one more than hot_search's size, and the wait
        // would not end.
        session.getBeanConfigHotSearchDao().insert(new BeanConfigHotSearch("旧词", "", ""));
        main();
        JsonObject config = ApiServer.start().store().object("config");
        JsonArray hot = config.getAsJsonArray("hot_search");
        Host.waitUntil(() -> reopened().getBeanConfigHotSearchDao().count() == hot.size());

        DaoSession kept = reopened();
        // The first stored keyword must match the server's first entry, so the order of the rows
        // follows the order sent.
        assertEquals(hot.get(0).getAsJsonObject().get("keyword").getAsString(),
                kept.getBeanConfigHotSearchDao().loadAll().get(0).getKeyword());
        assertEquals(config.getAsJsonArray("ranking_tab").size(), kept.getBeanConfigRankingTabDao().count());
        assertEquals(config.getAsJsonArray("card_tab").size(), kept.getBeanConfigCardTabDao().count());
        assertEquals(config.getAsJsonObject("kefu").get("qq").getAsString(),
                kept.getBeanConfigKefuDao().loadAll().get(0).getQq());
        // HotDataManager's in-memory list must also hold as many entries as the server sent.
        assertEquals(hot.size(), HotDataManager.getInstance().getHotSearches().size());
    }

    /**
     * Counts the store's recorded requests whose _path is update/check, scanning the whole list on
     * each call.
     */
    private static long updateChecks() {
        return ApiServer.start().store().requests().stream().filter(r -> "update/check".equals(r.get("_path"))).count();
    }

    /** A reminder button of a server yet to open, not set yet. */
    private static RemindMeButton remindable(View root) {
        // A RemindMeButton is never searched inside. If its label is not "提醒我" it returns null and
        // the search moves on to its siblings.
        if (root instanceof RemindMeButton) {
            TextView label = root.findViewById(R.id.tvText);
            return "提醒我".contentEquals(label.getText()) ? (RemindMeButton) root : null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                RemindMeButton found = remindable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T firstShown(View root, Class<T> type) {
        // A view of the type that is not shown is passed over, but its children are still
        // searched. isShown also requires every ancestor to be visible.
        if (type.isInstance(root) && root.isShown()) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = firstShown(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
