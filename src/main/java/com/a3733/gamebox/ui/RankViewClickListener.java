/*
 * Debounced click handler built on ButterKnife's DebouncingOnClickListener that passes each click
 * surviving the debounce to the rank fragment's onClick.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankViewClickListener extends DebouncingOnClickListener {
    final MainRankFragment_ViewBinding binding;
    final MainRankFragment rankFragment;

    RankViewClickListener(MainRankFragment_ViewBinding binding, MainRankFragment fragment) {
        this.binding = binding;
        rankFragment = fragment;
    }

    @Override
    public void doClick(View v) {
        rankFragment.onClick(v);
    }
}
