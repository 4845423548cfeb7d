/*
 * Exposes the views of the single-game push item and the static entry points that build its
 * binding. The inflate overloads create a new tree from item_single_game_push, and bind wraps an
 * existing tree. Short overloads supply the default component and forward to the longer ones. The
 * included game row arrives as a whole binding, gameView, rather than as individual views.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Holds the views of item_single_game_push: one pushed game, its picture above its game row (gameView).
 */
public abstract class ItemSingleGamePushBinding extends ViewDataBinding {
  /**
   * The included row's own views are reached through this nested binding, not through fields of
   * this class.
   */
  @NonNull
  public final com.a3733.gamebox.databinding.ItemUpGameListBinding gameView;

  @NonNull
  public final android.widget.ImageView ivThumb;

  /**
   * The subclass passes the included binding and the image view already typed. Both are final from
   * here on.
   */
  public ItemSingleGamePushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.a3733.gamebox.databinding.ItemUpGameListBinding gameView,
      android.widget.ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameView = gameView;
    this.ivThumb = ivThumb;
  }

  @NonNull
  public static ItemSingleGamePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplying the parent lets the root's layout params resolve against it. attachToRoot decides
    // whether the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleGamePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root contains the new tree when this returns.
    return ViewDataBinding.<ItemSingleGamePushBinding>inflateInternal(inflater, R.layout.item_single_game_push, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleGamePushBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleGamePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree that the caller adds wherever it is needed.
    return ViewDataBinding.<ItemSingleGamePushBinding>inflateInternal(inflater, R.layout.item_single_game_push, null, false, component);
  }

  public static ItemSingleGamePushBinding bind(@NonNull View view) {
    // The view must come from item_single_game_push, and the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleGamePushBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and narrows it with the cast.
    return (ItemSingleGamePushBinding)bind(component, view, R.layout.item_single_game_push);
  }
}
