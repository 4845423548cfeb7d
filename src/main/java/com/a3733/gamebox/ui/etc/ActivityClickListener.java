/*
 * Forwards clicks on views bound for PtbWebViewActivity to its onClick handler; Butter Knife's
 * debouncing base class drops further clicks that arrive while one is still being handled.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListener extends DebouncingOnClickListener {

    final PtbWebViewActivity_ViewBinding binding;
    final PtbWebViewActivity activity;

    ActivityClickListener(PtbWebViewActivity_ViewBinding binding, PtbWebViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
