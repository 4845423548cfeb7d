/*
 * Debounced click listener that forwards clicks to MainGiftFragment.onClick; Butter Knife's
 * debouncing base drops repeat clicks that arrive while one is being handled.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainGiftFirstClickListener extends DebouncingOnClickListener {
  final MainGiftFragment_ViewBinding binding;
  final MainGiftFragment fragment;

  MainGiftFirstClickListener(MainGiftFragment_ViewBinding binding, MainGiftFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
