package com.a3733.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the program the way the host and a user would, under Robolectric.
 * Run with: mvn -B test -Dtest=AppLauncher (a plain 'mvn test' skips it by its name).
 * The Application from the manifest starts (with the API server replacement on loopback, see
 * TestApp), then the launcher activity; the user grants the phone permission the splash asks for
 * and, on a first run, taps the welcome guide's start button. Prints MainActivity's view tree and
 * writes target/screenshots/MainActivity.png. Then, as a user would, follows the first-run trade
 * guide (taps the trade tab through its hole and its confirm button), taps each top tab of the
 * game tab, each other bottom tab and the social tab's square, waits until the page's answers from
 * the server have arrived and writes MainActivity-&lt;page&gt;.png, with the page's view tree in
 * MainActivity-&lt;page&gt;.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity activity = Host.launch();
        for (int step = 0; step < 100 && !(activity instanceof MainActivity); step++) {
            if (activity instanceof WelcomeActivity) {
                ViewPager pager = activity.findViewById(R.id.view_pager);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                Host.idle();
                View start = Host.findShown(pager, R.id.btn_start_game);
                start.performClick();
            } else {
                Host.advance(500);
            }
            Intent next = Host.nextStarted();
            if (next != null) {
                activity = Host.start(next);
            }
        }
        Host.advance(1000);
        View root = activity.getWindow().getDecorView();
        dump(root, "", System.out);
        shoot(activity, activity.getClass().getSimpleName());

        // the first-run guide points at the trade tab; its page then shows its own guide
        touch(activity, activity.findViewById(R.id.rb_tab_2));
        View confirm = activity.getWindow().getDecorView().findViewById(R.id.confirm);
        if (confirm != null) {
            tap(confirm);
        }
        tap(activity.findViewById(R.id.rb_tab_1));

        String[] topTabs = {"game-featured", "game-newgames", "game-categories", "game-earngold"};
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewGroup tabViews = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < topTabs.length; i++) {
            tap(tabViews.getChildAt(i));
            shoot(activity, "MainActivity-" + topTabs[i]);
        }
        tap(activity.findViewById(R.id.rb_tab_2));
        shoot(activity, "MainActivity-trade");
        tap(activity.findViewById(R.id.rb_tab_3));
        shoot(activity, "MainActivity-social");
        TabLayout socialTabs = (TabLayout) shown(activity.getWindow().getDecorView(), R.id.tabLayout);
        tap(((ViewGroup) socialTabs.getChildAt(0)).getChildAt(1));
        shoot(activity, "MainActivity-social-square");
        tap(activity.findViewById(R.id.rb_tab_4));
        shoot(activity, "MainActivity-rank");
        tap(activity.findViewById(R.id.rb_tab_5));
        shoot(activity, "MainActivity-mine");
        Host.settle();
    }

    /** A user's tap, then the page's requests are answered and its lists laid out. */
    private static void tap(View v) {
        v.performClick();
        Host.idle();
        Host.settle();
        Host.advance(1000);
        Host.settle();
        Host.advance(500);
    }

    /** The view with the id that is on screen (pages kept alive hold views with the same ids). */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap on the screen over the view: whatever lies on top there gets it. */
    private static void touch(Activity activity, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle();
        Host.settle();
        Host.advance(500);
    }

    private static void shoot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        try (PrintStream tree = new PrintStream(new File(out.getParentFile(), name + ".txt"), "UTF-8")) {
            dump(root, "", tree);
        }
        System.out.println("screenshot: " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private static void dump(View v, String indent, PrintStream out) {
        String id = v.getId() > 0 ? " id=" + safeName(v) : "";
        String text = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
        out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return String.valueOf(v.getId());
        }
    }
}
