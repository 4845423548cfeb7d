/*
 * Forwards a clicked view to the game fragment's onClick. The ButterKnife debouncing base class
 * drops repeat taps that arrive before the previous click is released, so a double tap reaches
 * onClick once.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameFragmentClickListener extends DebouncingOnClickListener {
    final MainGameFragment_ViewBinding binding;
    final MainGameFragment fragment;

    GameFragmentClickListener(MainGameFragment_ViewBinding binding, MainGameFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
