package com.a3733.gamebox.ui.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click binding that forwards each accepted click to SearchResultActivity's onClick.
 */
class SearchClickListener extends DebouncingOnClickListener {
    final SearchResultActivity_ViewBinding binding;
    final SearchResultActivity target;

    SearchClickListener(SearchResultActivity_ViewBinding binding, SearchResultActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
