package com.a3733.gamebox.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.design.widget.TabLayout;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

/**
 * Optional skin for the main screens (holiday themes). A skin is a folder "theme" in the app's
 * files directory holding PNGs: top_bar_bg, menu, tab1..tab5 with a "_checked" variant. With no
 * such folder every apply method leaves the views as the layouts made them.
 */
public class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    /** Text colour of tab titles on a themed top bar. */
    private static final int THEMED_TAB_TEXT = Color.WHITE;
    private static final int THEMED_TAB_TEXT_UNSELECTED = 0xCCFFFFFF;

    private File themeDir;

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    private File themeDir(Context context) {
        if (themeDir == null && context != null) {
            themeDir = new File(context.getApplicationContext().getFilesDir(), "theme");
        }
        return themeDir;
    }

    private File themeFile(String name) {
        return themeDir == null ? null : new File(themeDir, name + ".png");
    }

    private Drawable loadDrawable(Context context, String name) {
        themeDir(context);
        File file = themeFile(name);
        if (file == null || !file.isFile()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * True when a skin with a top bar background is installed. The status bar text then stays
     * light over it.
     */
    public boolean hasCustomTheme() {
        File file = themeFile("top_bar_bg");
        return file != null && file.isFile();
    }

    public void applyMenuIcon(Activity activity, ImageView ivMenu) {
        Drawable menu = loadDrawable(activity, "menu");
        if (menu != null && ivMenu != null) {
            ivMenu.setImageDrawable(menu);
        }
    }

    /**
     * Tab buttons in order: the first gets tab1 images, the second tab2, and so on. A button
     * keeps its own icon unless both skin images exist.
     */
    public void applyTabIcons(CompoundButton... tabs) {
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            CompoundButton tab = tabs[i];
            if (tab == null) {
                continue;
            }
            Context context = tab.getContext();
            Drawable normal = loadDrawable(context, "tab" + (i + 1));
            Drawable checked = loadDrawable(context, "tab" + (i + 1) + "_checked");
            if (normal == null || checked == null) {
                continue;
            }
            StateListDrawable icon = new StateListDrawable();
            icon.addState(new int[]{android.R.attr.state_checked}, checked);
            icon.addState(new int[]{}, normal);
            icon.setBounds(0, 0, normal.getIntrinsicWidth(), normal.getIntrinsicHeight());
            tab.setCompoundDrawables(null, icon, null, null);
        }
    }

    /**
     * Skins the top bar: background image, white tab titles and tinted extra views. Without a
     * skin nothing changes.
     */
    public void applyTopBar(Context context, ImageView ivTopBarBg, TabLayout tabLayout, Object... extras) {
        Drawable bg = loadDrawable(context, "top_bar_bg");
        if (bg == null) {
            return;
        }
        if (ivTopBarBg != null) {
            ivTopBarBg.setImageDrawable(bg);
        }
        if (tabLayout != null) {
            tabLayout.setTabTextColors(THEMED_TAB_TEXT_UNSELECTED, THEMED_TAB_TEXT);
            tabLayout.setSelectedTabIndicatorColor(THEMED_TAB_TEXT);
        }
        if (extras != null) {
            for (Object extra : extras) {
                if (extra instanceof TextView) {
                    ((TextView) extra).setTextColor(THEMED_TAB_TEXT);
                } else if (extra instanceof ImageView) {
                    ((ImageView) extra).setColorFilter(THEMED_TAB_TEXT);
                }
            }
        }
    }
}
