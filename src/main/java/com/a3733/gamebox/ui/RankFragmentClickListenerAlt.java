/*
 * Forwards a clicked view to the rank fragment's onClick. The debouncing ButterKnife base class
 * ignores repeat taps arriving before the previous click is released, so a quick double tap is
 * handled once.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankFragmentClickListenerAlt extends DebouncingOnClickListener {
    final MainRankFragment_ViewBinding binding;
    final MainRankFragment fragment;

    RankFragmentClickListenerAlt(MainRankFragment_ViewBinding binding, MainRankFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
