/*
 * Checks that page starts and ends and named events reach MobclickAgent. It reads how often the
 * agent lists a page as open, and each event's count, before and after every action. start() skips
 * the splash with its skip button and builds the main screen from the intent the splash started,
 * keeping the ActivityController so a test can pause and resume it. Each assert compares with a
 * count read just before, so counts left by earlier work do not change the outcome.
 */
package com.a3733.gamebox.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.manage.InstalledFragment;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Analytics: the base screens' page starts and ends and the app's events reach the analytics SDK. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;

    @Before
    public void start() {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppSettings.getInstance().setWelcomeComeIn(true);
        Host.launch().findViewById(R.id.tv_skip).performClick();
        Host.idle();
        // Building MainActivity with its own controller is what lets loggingOutIsCounted pause and
        // resume it. dropStarted then discards the intents that start queued.
        mainCtl = Robolectric.buildActivity(MainActivity.class, Host.nextStarted()).setup();
        main = mainCtl.get();
        Host.idle();
        Host.dropStarted();
    }

    private static int open(String page) {
        // A page listed twice counts as 2, so repeated starts without an end show up as a higher
        // count.
        return Collections.frequency(MobclickAgent.getOpenPages(), page);
    }

    private static void tap(View v) {
        // The assert fails when the view has no click listener, since performClick then returns
        // false. Idling lets the click's work run.
        assertTrue(v.performClick());
        Host.idle();
    }

    @Test
    public void screensAndTabsStartAndEndTheirPages() {
        int mine = open("MainMineFragment");
        ((RadioButton) main.findViewById(R.id.rb_tab_5)).setChecked(true);
        Host.idle();
        // Checking rb_tab_5 must open MainMineFragment once more, and checking rb_tab_1 later must
        // bring the count back down.
        assertEquals(mine + 1, open("MainMineFragment"));

        int settingsPages = open("SettingsActivity");
        tap(main.findViewById(R.id.itemSettings));
        // Settings is set up by hand from the started intent. Once set up it counts as open, and
        // pausing it ends the page.
        ActivityController<SettingsActivity> settings =
                Robolectric.buildActivity(SettingsActivity.class, Host.nextStarted()).setup();
        assertEquals(settingsPages + 1, open("SettingsActivity"));
        settings.pause();
        assertEquals(settingsPages, open("SettingsActivity"));

        ((RadioButton) main.findViewById(R.id.rb_tab_1)).setChecked(true);
        Host.idle();
        assertEquals(mine, open("MainMineFragment"));
    }

    @Test
    public void tappingTheSplashAdIsCounted() {
        // the splash ad the server hands out is kept for the next start
        Host.waitUntil(() -> PushAdManager.getInstance().getLatestAd() != null);
        // This launch follows a kept ad, so the splash's ad button is visible. Tapping it must
        // count one ad_click_splash and start the main screen with the ad (id "1") as its
        // serializable extra.
        SplashActivity splash = (SplashActivity) Host.launch();
        View ad = splash.findViewById(R.id.btn_ad);
        assertEquals(View.VISIBLE, ad.getVisibility());
        int before = MobclickAgent.getEventCount("ad_click_splash");
        tap(ad);
        assertEquals(before + 1, MobclickAgent.getEventCount("ad_click_splash"));
        Intent next = Host.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", ((BeanPushAd) next.getSerializableExtra("serializable")).getId());
        Host.settle();
    }

    @Test
    public void loggingOutIsCounted() {
        // Logs in directly through UserManager with a no-op callback. The main screen is then
        // paused and resumed with the mine tab selected, so its resume runs after the log-in,
        // before the nickname is tapped.
        UserManager.getInstance().login(main, "tester", "123456", false, user -> { });
        Host.waitUntil(() -> UserManager.getInstance().isLoggedIn());
        ((RadioButton) main.findViewById(R.id.rb_tab_5)).setChecked(true);
        mainCtl.pause().resume();
        Host.idle();
        tap(main.findViewById(R.id.tvNickname));
        View logout = Host.followStart().findViewById(R.id.btnLogout);
        int before = MobclickAgent.getEventCount("logout");
        tap(logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        // After the confirmation, the logout count must rise by one and no user must be left
        // stored.
        assertEquals(before + 1, MobclickAgent.getEventCount("logout"));
        assertEquals(null, UserManager.getInstance().loadUser());
        Host.settle();
    }

    @Test
    public void uninstallingAnInstalledAppIsCounted() {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.example.sword";
        p.versionName = "1.0";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = p.packageName;
        // The package exists only in Robolectric's package manager, with a nonexistent
        // publicSourceDir. The installed page must still list it.
        p.applicationInfo.publicSourceDir = "/nonexistent.apk";
        shadowOf(Host.app().getPackageManager()).installPackage(p);

        AppManagerActivity.start(main, 1);
        BaseTabActivity manager = (BaseTabActivity) Host.followStart();
        manager.viewPager.setCurrentItem(1, false);
        Host.idle();
        RecyclerView rows = ((InstalledFragment) manager.pagerAdapter.getItem(1)).recyclerView;
        Host.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Rows exist only after layout, so the list is measured at exactly 1080 by 1920 and laid
        // out. The loop keeps the last row whose tv_info1 equals the package name.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView pkg = rows.getChildAt(i).findViewById(R.id.tv_info1);
            if (pkg != null && p.packageName.contentEquals(pkg.getText())) {
                row = rows.getChildAt(i);
            }
        }
        assertNotNull("the installed app is listed", row);
        int before = MobclickAgent.getEventCount("uninstall");
        // The uninstall tap must count one uninstall event and start ACTION_DELETE for
        // package:com.example.sword.
        tap(row.findViewById(R.id.btnUninstall));
        assertEquals(before + 1, MobclickAgent.getEventCount("uninstall"));
        Intent asked = Host.nextStarted();
        assertEquals(Intent.ACTION_DELETE, asked.getAction());
        assertEquals("package:" + p.packageName, asked.getDataString());
    }
}
