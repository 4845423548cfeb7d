package com.a3733.gamebox.helper;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.widget.ImageView;

import com.a3733.gamebox.manager.ThemeManager;

/**
 * Skins the ranking tab's top bar the same way as the game tab's.
 */
public class ThemeHelper {

    private static final ThemeHelper INSTANCE = new ThemeHelper();

    private ThemeHelper() {
    }

    public static ThemeHelper getInstance() {
        return INSTANCE;
    }

    public void apply(Context context, ImageView ivTopBarBg, TabLayout tabLayout, Object iconView) {
        ThemeManager.getInstance().applyTopBar(context, ivTopBarBg, tabLayout, iconView);
    }
}
