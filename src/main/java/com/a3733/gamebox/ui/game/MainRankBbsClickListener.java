package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click binding that forwards each accepted click to MainRankFragment's onClick.
 */
class MainRankBbsClickListener extends DebouncingOnClickListener {
    final MainRankFragment_ViewBinding binding;
    final MainRankFragment target;

    MainRankBbsClickListener(MainRankFragment_ViewBinding binding, MainRankFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
