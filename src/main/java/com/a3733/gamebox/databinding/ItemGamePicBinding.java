/*
 * Gives typed access to the one ImageView with an id in item_game_pic and creates or attaches that
 * layout. The inflate overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those hand R.layout.item_game_pic to ViewDataBinding.inflateInternal.
 * The bind overloads do the same for a view that was inflated elsewhere. A concrete subclass fills
 * imageview once, through the constructor, with a view taken from the array the data binding
 * runtime builds.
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
 * Binding for item_game_pic: one field for each view with an id.
 */
public abstract class ItemGamePicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageview;

  /**
   * Passes the runtime handles and the local field count up to ViewDataBinding. The Impl passes
   * zero, so this binding tracks no observable fields.
   */
  public ItemGamePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
  }

  @NonNull
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so layout parameters on the
    // XML root are not resolved against any parent.
    return ViewDataBinding.<ItemGamePicBinding>inflateInternal(inflater, R.layout.item_game_pic, null, false, component);
  }

  @NonNull
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGamePicBinding>inflateInternal(inflater, R.layout.item_game_pic, root, attachToRoot, component);
  }

  public static ItemGamePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_game_pic.
    return (ItemGamePicBinding)bind(component, view, R.layout.item_game_pic);
  }
}
