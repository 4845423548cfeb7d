/*
 * Debounced click handler made by XiaoHaoOrderDetailActivity's view binding. doClick passes the
 * tapped view to the activity's onClick, which chooses the action; the binding reference is stored
 * with it.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound click of the order row on the order detail screen.
 */
class OrderDetailClickListener extends DebouncingOnClickListener {

    final XiaoHaoOrderDetailActivity_ViewBinding binding;
    final XiaoHaoOrderDetailActivity activity;

    OrderDetailClickListener(XiaoHaoOrderDetailActivity_ViewBinding binding, XiaoHaoOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
