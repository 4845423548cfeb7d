/*
 * Relays a debounced click to the activity's onClick; DebouncingOnClickListener ignores a further
 * click that arrives before the first has been handled, so one tap runs the handler once.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound click of XiaoHaoRecycleActivity; the activity's onClick decides by view id.
 */
class VipClickListener extends DebouncingOnClickListener {

    final XiaoHaoRecycleActivity_ViewBinding binding;
    final XiaoHaoRecycleActivity activity;

    VipClickListener(XiaoHaoRecycleActivity_ViewBinding binding, XiaoHaoRecycleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
