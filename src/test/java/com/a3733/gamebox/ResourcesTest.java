/*
 * Inflates every layout file of the app and fails when any TextView in it reads exactly the name
 * of an R.id field. Id names come from R.id by reflection, and each layout is inflated into its
 * own fresh FrameLayout. A recursive walk adds one "layout: text" entry per hit, so a failure
 * lists every offending layout at once.
 */
package com.a3733.gamebox;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Rules the app's resources keep: what a layout shows is never a resource name. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void noLayoutShowsAnIdNameAsText() throws Exception {
        Set<String> ids = new HashSet<>();
        for (Field f : R.id.class.getFields()) {
            ids.add(f.getName());
        }
        // Inflating from a set-up activity gives the layouts a themed context to resolve their
        // attributes against.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> shown = new ArrayList<>();
        // The path is relative to the working directory. Each entry must be a .xml file whose base
        // name is an R.layout field (activity_main.xml gives activity_main); otherwise getField
        // throws and the test errors.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.substring(0, file.length() - ".xml".length());
            FrameLayout parent = new FrameLayout(activity);
            inflater.inflate(R.layout.class.getField(name).getInt(null), parent, true);
            collect(parent, name, ids, shown);
        }
        assertEquals(new ArrayList<String>(), shown);
    }

    private static void collect(View v, String layout, Set<String> ids, List<String> shown) {
        // Only an exact match counts: text that merely contains an id name is not reported.
        if (v instanceof TextView && ids.contains(((TextView) v).getText().toString())) {
            shown.add(layout + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), layout, ids, shown);
            }
        }
    }
}
