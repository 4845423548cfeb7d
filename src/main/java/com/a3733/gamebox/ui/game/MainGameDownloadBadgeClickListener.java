package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click binding that forwards each accepted click to MainGameFragment's onClick.
 */
class MainGameDownloadBadgeClickListener extends DebouncingOnClickListener {
    final MainGameFragment_ViewBinding binding;
    final MainGameFragment target;

    MainGameDownloadBadgeClickListener(MainGameFragment_ViewBinding binding, MainGameFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
