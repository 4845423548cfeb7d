/*
 * Exposes the six id'd views of item_badge_liner_vertical: the ImageViews ivBadge and
 * ivBadgeStatus and the TextViews tvName, tvSubtitle, tvDesc and tvGetNumber. All four inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's id, and both bind overloads
 * end in ViewDataBinding.bind. The ones without a component pass
 * DataBindingUtil.getDefaultComponent(). ItemBadgeLinerVerticalBindingImpl finds the views in the
 * inflated tree and supplies them through the constructor.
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
 * Binding for item_badge_liner_vertical: one field for each view with an id.
 */
public abstract class ItemBadgeLinerVerticalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBadge;

  @NonNull
  public final android.widget.ImageView ivBadgeStatus;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvGetNumber;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  /**
   * Parameters are in alphabetical field order, and ItemBadgeLinerVerticalBindingImpl maps slots
   * 1, 2, 5, 6, 3, 4 onto them in turn.
   */
  public ItemBadgeLinerVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBadge,
      android.widget.ImageView ivBadgeStatus,
      android.widget.TextView tvDesc,
      android.widget.TextView tvGetNumber,
      android.widget.TextView tvName,
      android.widget.TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.ivBadgeStatus = ivBadgeStatus;
    this.tvDesc = tvDesc;
    this.tvGetNumber = tvGetNumber;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ItemBadgeLinerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeLinerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached for the caller to place.
    return ViewDataBinding.<ItemBadgeLinerVerticalBinding>inflateInternal(inflater, R.layout.item_badge_liner_vertical, null, false, component);
  }

  @NonNull
  public static ItemBadgeLinerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeLinerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the view is added to root during inflation.
    return ViewDataBinding.<ItemBadgeLinerVerticalBinding>inflateInternal(inflater, R.layout.item_badge_liner_vertical, root, attachToRoot, component);
  }

  public static ItemBadgeLinerVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeLinerVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // This is a narrowing cast of the base result for this layout id.
    return (ItemBadgeLinerVerticalBinding)bind(component, view, R.layout.item_badge_liner_vertical);
  }
}
