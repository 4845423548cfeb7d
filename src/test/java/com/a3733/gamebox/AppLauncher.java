package com.a3733.gamebox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;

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
 * writes target/screenshots/MainActivity.png.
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
        dump(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private static void dump(View v, String indent) {
        String id = v.getId() > 0 ? " id=" + safeName(v) : "";
        String text = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]"
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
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
