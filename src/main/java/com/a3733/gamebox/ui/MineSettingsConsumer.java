/*
 * Opens the settings screen from the mine fragment's activity on each event. Unlike the profile or
 * invite consumers, it needs no login.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.etc.SettingsActivity;

import io.reactivex.functions.Consumer;

class MineSettingsConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineSettingsConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        ActivityUtils.startActivity(fragment.mActivity, SettingsActivity.class);
    }
}
