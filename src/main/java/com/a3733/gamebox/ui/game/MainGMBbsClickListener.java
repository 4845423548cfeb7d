package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click binding that forwards each accepted click to MainGMFragment's onClick.
 */
class MainGMBbsClickListener extends DebouncingOnClickListener {
    final MainGMFragment_ViewBinding binding;
    final MainGMFragment target;

    MainGMBbsClickListener(MainGMFragment_ViewBinding binding, MainGMFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
