/*
 * Exposes the recently-played label and the nested binding of an included item_up_game_list layout
 * for item_recently_play_one_game_662. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemRecentlyPlayOneGame662Binding extends ViewDataBinding {
  /**
   * This is a child binding rather than a View, so the game row's views are reached through
   * includeGame's own fields.
   */
  @NonNull
  public final ItemUpGameListBinding includeGame;

  @NonNull
  public final TextView tvRecentlyPlay;

  /**
   * _localFieldCount sizes the observed slots, and the subclass passes 1 so that the included
   * binding has a slot.
   */
  public ItemRecentlyPlayOneGame662Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemUpGameListBinding includeGame, TextView tvRecentlyPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGame = includeGame;
    this.tvRecentlyPlay = tvRecentlyPlay;
  }

  @NonNull
  public static ItemRecentlyPlayOneGame662Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentlyPlayOneGame662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent with attachToRoot false lets the root take LayoutParams from it while
    // staying detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentlyPlayOneGame662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentlyPlayOneGame662Binding>inflateInternal(inflater, R.layout.item_recently_play_one_game_662, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecentlyPlayOneGame662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemRecentlyPlayOneGame662Binding>inflateInternal(inflater, R.layout.item_recently_play_one_game_662, null, false, component);
  }

  public static ItemRecentlyPlayOneGame662Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentlyPlayOneGame662Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ItemRecentlyPlayOneGame662Binding)bind(component, view, R.layout.item_recently_play_one_game_662);
  }
}
