package com.a3733.gamebox.util.jk;

import android.support.design.widget.TabLayout;

/**
 * A tab listener whose callbacks all do nothing, so a screen overrides only those it needs.
 */
public abstract class MyOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
