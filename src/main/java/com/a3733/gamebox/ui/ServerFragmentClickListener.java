/*
 * Forwards a clicked view to the server fragment's onClick. ButterKnife's debouncing base class
 * drops repeat taps that arrive before the previous click is released, so a double tap is handled
 * once.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServerFragmentClickListener extends DebouncingOnClickListener {
    final MainServerFragment_ViewBinding binding;
    final MainServerFragment fragment;

    ServerFragmentClickListener(MainServerFragment_ViewBinding binding, MainServerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
