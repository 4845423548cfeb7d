/*
 * Exposes the id'd views of item_badge_detail_select: the ImageViews ivIcon and ivLink and the
 * LinearLayout llIcon. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * this layout's id, and every bind overload into ViewDataBinding.bind. The short forms fill in
 * DataBindingUtil.getDefaultComponent(). The three fields are final and are set only by the
 * constructor, which ItemBadgeDetailSelectBindingImpl calls with views found in the inflated tree.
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
 * Binding for item_badge_detail_select: one field for each view with an id.
 */
public abstract class ItemBadgeDetailSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivLink;

  @NonNull
  public final android.widget.LinearLayout llIcon;

  /**
   * Parameters are in alphabetical order, and the caller passes slots 3, 1, 2 to match.
   */
  public ItemBadgeDetailSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivLink,
      android.widget.LinearLayout llIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivLink = ivLink;
    this.llIcon = llIcon;
  }

  @NonNull
  public static ItemBadgeDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is not attached and the caller adds it where needed.
    return ViewDataBinding.<ItemBadgeDetailSelectBinding>inflateInternal(inflater, R.layout.item_badge_detail_select, null, false, component);
  }

  @NonNull
  public static ItemBadgeDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has nothing to attach to and the view is returned detached.
    return ViewDataBinding.<ItemBadgeDetailSelectBinding>inflateInternal(inflater, R.layout.item_badge_detail_select, root, attachToRoot, component);
  }

  public static ItemBadgeDetailSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeDetailSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBadgeDetailSelectBinding)bind(component, view, R.layout.item_badge_detail_select);
  }
}
