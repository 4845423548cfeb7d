/*
 * Forwards a clicked view to the gift fragment's onClick. The debouncing ButterKnife base class
 * ignores repeat taps arriving before the previous click is released, so a quick double tap is
 * handled once.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftFragmentClickListenerAlt extends DebouncingOnClickListener {
    final MainGiftFragment_ViewBinding binding;
    final MainGiftFragment fragment;

    GiftFragmentClickListenerAlt(MainGiftFragment_ViewBinding binding, MainGiftFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
