/*
 * Exposes the seven id'd views of item_badge_grid: the ConstraintLayout clContent, the ImageViews
 * ivBadge and ivBadgeStatus, and the TextViews tvName, tvDesc, tvGetNumber and tvGetDate. Static
 * inflate methods call ViewDataBinding.inflateInternal with this layout's id, and static bind
 * methods cast the result of ViewDataBinding.bind. The forms without a component forward
 * DataBindingUtil.getDefaultComponent(). ItemBadgeGridBindingImpl passes the located views to the
 * constructor, and the fields never change after that.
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
 * Binding for item_badge_grid: one field for each view with an id.
 */
public abstract class ItemBadgeGridBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.ImageView ivBadge;

  @NonNull
  public final android.widget.ImageView ivBadgeStatus;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvGetDate;

  @NonNull
  public final android.widget.TextView tvGetNumber;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Arguments follow alphabetical field order. ItemBadgeGridBindingImpl reorders its slots to
   * match, so for example tvDesc receives slot 5 and tvName slot 4.
   */
  public ItemBadgeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      android.widget.ImageView ivBadge,
      android.widget.ImageView ivBadgeStatus,
      android.widget.TextView tvDesc,
      android.widget.TextView tvGetDate,
      android.widget.TextView tvGetNumber,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivBadge = ivBadge;
    this.ivBadgeStatus = ivBadgeStatus;
    this.tvDesc = tvDesc;
    this.tvGetDate = tvGetDate;
    this.tvGetNumber = tvGetNumber;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the root is returned without a parent.
    return ViewDataBinding.<ItemBadgeGridBinding>inflateInternal(inflater, R.layout.item_badge_grid, null, false, component);
  }

  @NonNull
  public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the view gets root's layout parameters but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeGridBinding>inflateInternal(inflater, R.layout.item_badge_grid, root, attachToRoot, component);
  }

  public static ItemBadgeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result for item_badge_grid to this binding type.
    return (ItemBadgeGridBinding)bind(component, view, R.layout.item_badge_grid);
  }
}
