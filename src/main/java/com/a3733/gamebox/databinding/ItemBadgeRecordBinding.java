/*
 * Exposes the four id'd views of item_badge_record: the TextViews tvYear and tvMonth, the View
 * line and the RecyclerView rvBadge. Static inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout's id, and static bind overloads delegate to
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * given. ItemBadgeRecordBindingImpl locates the views and hands them to the constructor, and the
 * fields stay fixed after that.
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
 * Binding for item_badge_record: one field for each view with an id.
 */
public abstract class ItemBadgeRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBadge;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final android.widget.TextView tvYear;

  /**
   * Parameters are in alphabetical order, and ItemBadgeRecordBindingImpl passes slots 2, 4, 3, 1
   * in that order.
   */
  public ItemBadgeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line,
      androidx.recyclerview.widget.RecyclerView rvBadge,
      android.widget.TextView tvMonth,
      android.widget.TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvBadge = rvBadge;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached because no parent is given and nothing is attached.
    return ViewDataBinding.<ItemBadgeRecordBinding>inflateInternal(inflater, R.layout.item_badge_record, null, false, component);
  }

  @NonNull
  public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBadgeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBadgeRecordBinding>inflateInternal(inflater, R.layout.item_badge_record, root, attachToRoot, component);
  }

  public static ItemBadgeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result for item_badge_record to this type.
    return (ItemBadgeRecordBinding)bind(component, view, R.layout.item_badge_record);
  }
}
