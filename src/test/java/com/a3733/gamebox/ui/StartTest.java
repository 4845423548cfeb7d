/*
 * Drives the app's launch under Robolectric: the Application's startup, then the splash countdown
 * or the first-run guide, then the main screen and its tab bar. Each test sets state through
 * AppSettings and permission grants, launches through Host and moves the scheduler clock forward.
 * It then checks the next started intent rather than running the new activity. It follows the
 * intent with Host.start or Host.followStart only when it needs that screen's views.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.app.TestApp;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import apiserver.ApiServer;

/** The program's start: Application, splash, first-run guide, main screen and its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Granted before every test so the splash goes on without a permission dialog. The denial test
     * revokes the grant itself.
     */
    @Before
    public void grantPhonePermission() {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** A later run: the guide was seen before. */
    private static Activity startAfterGuide() {
        // With the guide flag set, the splash counts down to MainActivity instead of starting
        // WelcomeActivity at once, as the first-run test shows without the flag.
        AppSettings.getInstance().setWelcomeComeIn(true);
        Activity splash = Host.launch();
        assertTrue(splash instanceof SplashActivity);
        return splash;
    }

    @Test
    public void applicationStartsAndSplashCountsDownToMain() {
        assertTrue(Host.app() instanceof TestApp);
        // AppLike.onCreate ran through: the app is pointed at the server and asks it for its config.
        assertEquals(ApiServer.start().url(), AppSettings.getInstance().getAppUrl());
        // The config request completes asynchronously, so this polls the server's store until an
        // index/extra request is recorded instead of asserting at once.
        Host.waitUntil(() -> ApiServer.start().store().lastRequest("index/extra") != null);

        Activity splash = startAfterGuide();
        // The countdown totals 2500 ms here. After 1000 ms nothing has started yet, and 1500 ms
        // more is enough for MainActivity to be started and the splash to finish.
        Host.advance(1000);
        assertNull("still counting down", Host.nextStarted());
        Host.advance(1500);
        Intent next = Host.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunShowsGuideWhoseStartButtonOpensMain() {
        // No guide flag is set in this test, so the splash starts WelcomeActivity straight away
        // and finishes itself.
        Activity splash = Host.launch();
        Intent next = Host.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity welcome = Host.start(next);
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The start button is on the last of the three pages, index 2. Switching without a smooth
        // scroll and then idling lets the pager create that page before it is searched.
        pager.setCurrentItem(2, false);
        Host.idle();
        View start = Host.findShown(pager, R.id.btn_start_game);
        start.performClick();
        // Pressing start opens MainActivity and also records the guide as seen, so later launches
        // take the countdown path.
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(AppSettings.getInstance().isWelcomeComeIn());
    }

    @Test
    public void skipOpensMainAtOnce() {
        Activity splash = startAfterGuide();
        // Skip does not wait for the countdown: MainActivity is the next started intent without
        // any time being advanced.
        Host.tap(splash.findViewById(R.id.tv_skip));
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backFromTheSettingsWithThePhonePermissionGrantedOpensMain() {
        // The splash is built by hand from the launcher intent so its controller is kept for the
        // stop and restart below. The denial makes it show a dialog before asking for the
        // permission.
        shadowOf(Host.app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        AppSettings.getInstance().setWelcomeComeIn(true);
        Intent launcher = Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // The positive button leads to the permission prompt, which is answered with a refusal.
        // The negative button of the next dialog then opens the app's details settings.
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Host.answerPermissionPrompt(splash.get(), Manifest.permission.READ_PHONE_STATE, false);
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Host.nextStarted().getAction());

        // granted in the settings; back on the splash, it counts down to MainActivity
        splash.pause().stop();
        // Stopping, granting while stopped, then restarting mirrors a return from the settings
        // screen, so the splash sees the grant when it resumes.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.restart().start().resume();
        Host.advance(2500);
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainSwitchesAmongFiveTabsAndSecondBackExits() {
        startAfterGuide();
        Host.advance(2500);
        MainActivity main = (MainActivity) Host.followStart();
        // Tab ids and the fragment classes they should show are paired by index.
        int[] tabs = {R.id.rb_tab_1, R.id.rb_tab_2, R.id.rb_tab_3, R.id.rb_tab_4, R.id.rb_tab_5};
        Class<?>[] pages = {MainGameFragment.class, MainXiaoHaoFragment.class, MainSocialFragment.class,
                MainRankFragment.class, MainMineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            ((RadioButton) main.findViewById(tabs[i])).setChecked(true);
            // The idle lets the fragment transaction posted by the checked change commit before
            // the fragment manager is queried.
            Host.idle();
            Fragment shown = shownFragment(main);
            assertNotNull("tab " + (i + 1), shown);
            assertEquals(pages[i], shown.getClass());
        }

        // back from another tab returns to the first; then one press warns, the second exits
        main.onBackPressed();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_tab_1)).isChecked());
        // On the first tab, the first back press only warns and the activity stays open. The
        // second press finishes it and kills the process.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /**
     * Returns the one added, unhidden fragment in layout_container, or null if none. The test
     * fails if two qualify.
     */
    private static Fragment shownFragment(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.layout_container) {
                assertNull("one page at a time", shown);
                shown = f;
            }
        }
        return shown;
    }
}
