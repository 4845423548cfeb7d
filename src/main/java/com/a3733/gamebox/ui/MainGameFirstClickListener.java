/*
 * Debounced click listener that forwards clicks to MainGameFragment.onClick; Butter Knife's
 * debouncing base drops repeat clicks that arrive while one is being handled.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainGameFirstClickListener extends DebouncingOnClickListener {
  final MainGameFragment_ViewBinding binding;
  final MainGameFragment fragment;

  MainGameFirstClickListener(MainGameFragment_ViewBinding binding, MainGameFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
