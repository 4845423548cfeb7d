/*
 * Debounced click handler created by the view binding. doClick forwards the view unchanged to
 * XiaoHaoEditTradeActivity.onClick, so the activity decides the action; the binding reference is
 * stored alongside.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound click of the submit button on the trade edit screen.
 */
class BtnBuyClickListener extends DebouncingOnClickListener {

    final XiaoHaoEditTradeActivity_ViewBinding binding;
    final XiaoHaoEditTradeActivity activity;

    BtnBuyClickListener(XiaoHaoEditTradeActivity_ViewBinding binding, XiaoHaoEditTradeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
