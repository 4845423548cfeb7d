/*
 * Relays a debounced click on the scheme screen's bound view to the activity's OnClick; the
 * binding and activity are fixed at construction and doClick reads only the activity.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound click of the scheme screen; its OnClick opens the game detail.
 */
class TvGameDetailClickListener extends DebouncingOnClickListener {

    final ZhuanyouChooseSchemeActivity_ViewBinding binding;
    final ZhuanyouChooseSchemeActivity activity;

    TvGameDetailClickListener(ZhuanyouChooseSchemeActivity_ViewBinding binding, ZhuanyouChooseSchemeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
