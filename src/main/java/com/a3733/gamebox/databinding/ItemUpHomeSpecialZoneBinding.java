/*
 * Gives typed access to the three views of the item_up_home_special_zone layout. The static
 * inflate methods create a new tree from that layout, and bind wraps a tree that already exists.
 * Both routes rely on the data binding library to build the concrete subclass, whose constructor
 * fills the final fields once.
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
 * Holds the views of item_up_home_special_zone: one game of a zone row (icon, name, discount).
 */
public abstract class ItemUpHomeSpecialZoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * A subclass must pass the views in field order: icon, then discount, then name. Each argument
   * is stored into the field of the same name, so swapping two TextViews would compile but attach
   * the wrong view.
   */
  public ItemUpHomeSpecialZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvDiscount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_up_home_special_zone. root, when given, supplies layout parameters, and
    // attachToRoot decides whether the new view is also added to root.
    return ViewDataBinding.<ItemUpHomeSpecialZoneBinding>inflateInternal(inflater, R.layout.item_up_home_special_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeSpecialZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the tree detached with no parent layout parameters; the caller places getRoot()
    // itself.
    return ViewDataBinding.<ItemUpHomeSpecialZoneBinding>inflateInternal(inflater, R.layout.item_up_home_special_zone, null, false, component);
  }

  public static ItemUpHomeSpecialZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeSpecialZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_up_home_special_zone; the layout id tells the library
    // which binding class to create.
    return (ItemUpHomeSpecialZoneBinding)bind(component, view, R.layout.item_up_home_special_zone);
  }
}
