/*
 * Gives typed access to the three views with ids in item_up_grid_viewpage: a custom GridViewPager,
 * a plain View and a LinearLayout. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing tree. The forms
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
 * Holds the views of item_up_grid_viewpage: the paged icon grid of the home tool entries and its bottom divider.
 */
public abstract class ItemUpGridViewpageBinding extends ViewDataBinding {
  @NonNull
  public final com.a3733.cwbgamebox.widget.GridViewPager gridViewpager;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout ll;

  /**
   * Arguments are ordered by field name; the subclass passes gridViewpager from slot 2, line from
   * slot 3 and ll from slot 1.
   */
  public ItemUpGridViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.a3733.cwbgamebox.widget.GridViewPager gridViewpager,
      android.view.View line,
      android.widget.LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewpager = gridViewpager;
    this.line = line;
    this.ll = ll;
  }

  @NonNull
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpGridViewpageBinding>inflateInternal(inflater, R.layout.item_up_grid_viewpage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGridViewpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root, because no parent is given.
    return ViewDataBinding.<ItemUpGridViewpageBinding>inflateInternal(inflater, R.layout.item_up_grid_viewpage, null, false, component);
  }

  public static ItemUpGridViewpageBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpGridViewpageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpGridViewpageBinding)bind(component, view, R.layout.item_up_grid_viewpage);
  }
}
