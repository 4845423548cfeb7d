package com.a3733.gamebox.helper;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.manager.ThemeManager;

/**
 * Skins the trading tab's top bar: background, tabs, the notice icon and the two text buttons.
 */
public class TopBarStyleHelper {

    private static final TopBarStyleHelper INSTANCE = new TopBarStyleHelper();

    private TopBarStyleHelper() {
    }

    public static TopBarStyleHelper getInstance() {
        return INSTANCE;
    }

    public void apply(Context context, ImageView ivTopBarBg, TabLayout tabLayout, ImageView ivNotice,
                      TextView tvMyTrading, TextView tvMainTrade) {
        ThemeManager.getInstance().applyTopBar(context, ivTopBarBg, tabLayout, ivNotice, tvMyTrading, tvMainTrade);
    }
}
