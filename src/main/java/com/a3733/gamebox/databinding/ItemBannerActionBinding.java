/*
 * Gives typed access to the single ImageView of the item_banner_action layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Each overload without a component
 * fills in DataBindingUtil's default component and delegates to the one that takes it.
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

import com.a3733.gamebox.R;

public abstract class ItemBannerActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Stores the image view exactly as passed, and forwards the local field count to ViewDataBinding
   * unchanged.
   */
  public ItemBannerActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemBannerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is detached.
    return ViewDataBinding.<ItemBannerActionBinding>inflateInternal(inflater, R.layout.item_banner_action, null, false, component);
  }

  @NonNull
  public static ItemBannerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerActionBinding>inflateInternal(inflater, R.layout.item_banner_action, root, attachToRoot, component);
  }

  /**
   * The view must come from item_banner_action, because the delegate casts its result to this
   * type.
   */
  public static ItemBannerActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerActionBinding)bind(component, view, R.layout.item_banner_action);
  }
}
