package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click binding that forwards each accepted click to MainGiftFragment's onClick.
 */
class MainGiftDownloadBadgeClickListener extends DebouncingOnClickListener {
    final MainGiftFragment_ViewBinding binding;
    final MainGiftFragment target;

    MainGiftDownloadBadgeClickListener(MainGiftFragment_ViewBinding binding, MainGiftFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
