package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click binding that forwards each accepted click to MainServerFragment's onClick.
 */
class DownloadBadgeClickListener extends DebouncingOnClickListener {
    final MainServerFragment_ViewBinding binding;
    final MainServerFragment target;

    DownloadBadgeClickListener(MainServerFragment_ViewBinding binding, MainServerFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
