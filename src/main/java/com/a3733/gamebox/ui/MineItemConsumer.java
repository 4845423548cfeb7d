/*
 * On each event, creates a fresh UpdateChecker for the fragment's activity and runs its check,
 * with no login needed.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.helper.UpdateChecker;

import io.reactivex.functions.Consumer;

class MineItemConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineItemConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        new UpdateChecker(fragment.mActivity).check();
    }
}
