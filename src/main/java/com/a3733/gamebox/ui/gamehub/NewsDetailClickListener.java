package com.a3733.gamebox.ui.gamehub;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click binding that forwards each accepted click to NewsDetailActivity's onClick.
 */
class NewsDetailClickListener extends DebouncingOnClickListener {
    final NewsDetailActivity_ViewBinding binding;
    final NewsDetailActivity target;

    NewsDetailClickListener(NewsDetailActivity_ViewBinding binding, NewsDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick();
    }
}
