/*
 * Reacts to an Rx event on the mine screen by asking the user to confirm clearing the cache. The
 * confirm listener wraps a mine consumer that runs once the user agrees.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.DialogUtils;

import io.reactivex.functions.Consumer;

class ClearCacheConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    ClearCacheConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        DialogUtils.showAlert(fragment.activity, "确定清除缓存？", new ClearCacheConfirmListener(new MineClearCacheConsumer(fragment)));
    }
}
