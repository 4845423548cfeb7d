/*
 * Shows a dialog through DialogUtils with the fragment's context each time it receives an item.
 * The item itself is ignored.
 */
package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.util.DialogUtils;

import io.reactivex.functions.Consumer;

class TabJingxuanConsumer implements Consumer<Object> {

    final TabJingxuanFragment fragment;
    TabJingxuanConsumer(TabJingxuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        DialogUtils.show(fragment.context);
    }
}
