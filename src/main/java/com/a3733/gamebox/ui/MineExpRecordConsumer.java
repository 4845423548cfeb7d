/*
 * Opens the experience record list from the mine fragment's activity on each emitted event. The
 * call to checkLogin(true) gates it: a false result returns before any navigation starts.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.user.ExpRecordListActivity;

import io.reactivex.functions.Consumer;

class MineExpRecordConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineExpRecordConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true))
            return;
        ActivityUtils.startActivity(fragment.activity, ExpRecordListActivity.class);
    }
}
