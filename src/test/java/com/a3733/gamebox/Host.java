package com.a3733.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Acts as the host (Android) for the tests: starts the launcher activity the manifest names, and
 * starts each activity the app asks for, as the system would.
 */
public final class Host {

    private Host() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher activity from the manifest, created, started and resumed. */
    public static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Builds the activity an intent names and takes it to the resumed state. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts the next activity the app asked for; fails when there is none. */
    public static Activity followStart() {
        Intent intent = nextStarted();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return start(intent);
    }

    /** A view with the id on a page of the pager that is on screen. */
    public static View findShown(ViewPager pager, int id) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no shown view with that id");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run for the given time (timers, delayed posts). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the server replacement has had no request for 300 ms (in-flight answers arrived). */
    public static void settle() {
        java.util.List<?> seen;
        do {
            seen = apiserver.ApiServer.start().store().requests();
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            idle();
        } while (apiserver.ApiServer.start().store().requests().size() != seen.size());
    }

    /** Runs the main looper until the condition holds (answers from the server arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    /** How many requests of the path the server replacement has had. */
    public static int asked(String path) {
        return (int) apiserver.ApiServer.start().store().requests().stream().filter(r -> path.equals(r.get("_path"))).count();
    }

    /** Drops the activities started so far: what a start or a log-in asked for, not under test. */
    public static void dropStarted() {
        while (nextStarted() != null) {
            // dropped
        }
    }

    /** The system's permission prompt that the activity asked for, answered by the user. */
    public static void answerPermissionPrompt(Activity activity, String permission, boolean grant) {
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, prompt.getAction());
        if (grant) {
            shadowOf(app()).grantPermissions(permission);
        }
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, answer);
        idle();
    }

    /** A later run of the app up to MainActivity: the phone permission granted, the guide seen before, the splash skipped. */
    public static MainActivity openMain() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppSettings.getInstance().setWelcomeComeIn(true);
        // skipped: a push ad kept from an earlier start may lengthen the countdown
        tap(launch().findViewById(R.id.tv_skip));
        return (MainActivity) followStart();
    }

    /** Logs the data file's user in through the app's own login call, as LoginActivity makes it, once the start has fetched the key. */
    public static void logIn(Context context) {
        // the key that encrypts the password arrives from the start's own request
        waitUntil(() -> !AppSettings.getInstance().getRsaPublicKey().isEmpty());
        UserManager.getInstance().login(context, "tester", "123456", false, user -> { });
        waitUntil(() -> UserManager.getInstance().isLoggedIn());
    }

    /** The list's adapter once it holds the server's first rows. */
    public static HMBaseAdapter<?> loaded(RecyclerView list) {
        waitUntil(() -> list.getAdapter() instanceof HMBaseAdapter
                && ((HMBaseAdapter<?>) list.getAdapter()).getDataCount() > 0);
        return (HMBaseAdapter<?>) list.getAdapter();
    }

    public static HMBaseAdapter<?> loaded(HMBaseRecyclerFragment f) {
        return loaded(f.recyclerView);
    }

    /** Lays the list out tall, as a screen showing all its rows would. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        return list;
    }

    /** Whether the view or one inside it shows the text. */
    public static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The row of the list, laid out tall, that shows the text. */
    public static View row(RecyclerView list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the view as a finger would: it must show, laid out with a size, and carry a word (text or description). */
    public static void tap(View v) {
        idle();
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !hasWord(v)) {
            throw new AssertionError("can't be tapped: " + v + (v.isShown() ? " " + v.getWidth() + "x" + v.getHeight() : " hidden"));
        }
        v.performClick();
        idle();
    }

    /** The body of the page at the address, as text. */
    public static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** Taps the shown text view under root that reads the text, such as a toolbar's action. */
    public static void tapText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            tap(root);
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (contains(((ViewGroup) root).getChildAt(i), text)) {
                    tapText(((ViewGroup) root).getChildAt(i), text);
                    return;
                }
            }
        }
        throw new AssertionError("nothing shown reads " + text);
    }

    private static boolean hasWord(View v) {
        if (v.getContentDescription() != null && v.getContentDescription().length() > 0
                || v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (((ViewGroup) v).getChildAt(i).isShown() && hasWord(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }
}
