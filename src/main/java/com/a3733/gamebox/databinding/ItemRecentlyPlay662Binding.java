/*
 * Holds typed references to the title image, the game list and the more button of the
 * item_recently_play_662 layout, so callers reach them without looking views up by id. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ItemRecentlyPlay662Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final ImageView vMore;

  /**
   * The three views arrive already resolved by the subclass, and _localFieldCount tells the base
   * class how many observable slots to set aside.
   */
  public ItemRecentlyPlay662Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, RecyclerView rvGame, ImageView vMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rvGame = rvGame;
    this.vMore = vMore;
  }

  @NonNull
  public static ItemRecentlyPlay662Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent ViewGroup, the layout_ attributes on the inflated root are not turned into
    // LayoutParams here, and the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentlyPlay662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the root LayoutParams from that parent
    // without adding it, which is what RecyclerView rows need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentlyPlay662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentlyPlay662Binding>inflateInternal(inflater, R.layout.item_recently_play_662, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecentlyPlay662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentlyPlay662Binding>inflateInternal(inflater, R.layout.item_recently_play_662, null, false, component);
  }

  public static ItemRecentlyPlay662Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentlyPlay662Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view inflated from item_recently_play_662, and the
    // layout id tells the library which binding to build.
    return (ItemRecentlyPlay662Binding)bind(component, view, R.layout.item_recently_play_662);
  }
}
