/*
 * On each event, asks the user to confirm clearing the cache. The clearing itself happens only in
 * ClearCacheConfirmListener, which reaches the fragment through this consumer's field.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.DialogUtils;

import io.reactivex.functions.Consumer;

class MineClearCacheConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineClearCacheConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        DialogUtils.showConfirmDialog(fragment.mActivity, "确定清除缓存？",
                new ClearCacheConfirmListener(this));
    }
}
