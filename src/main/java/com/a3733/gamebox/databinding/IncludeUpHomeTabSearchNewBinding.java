/*
 * Gives typed access to the single id'd view of include_up_home_tab_search_new, the LinearLayout
 * llSearch. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated form that takes
 * one. IncludeUpHomeTabSearchNewBindingImpl finds llSearch in the inflated tree and supplies it.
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
 * Binding for include_up_home_tab_search_new: one field for each view with an id.
 */
public abstract class IncludeUpHomeTabSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSearch;


  /**
   * Stores the located view. _localFieldCount tells the base class how many observable fields it
   * will track, and IncludeUpHomeTabSearchNewBindingImpl passes 0.
   */
  public IncludeUpHomeTabSearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
  }

  @NonNull
  public static IncludeUpHomeTabSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUpHomeTabSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root, which the caller must add to a
    // hierarchy through getRoot().
    return ViewDataBinding.<IncludeUpHomeTabSearchNewBinding>inflateInternal(inflater, R.layout.include_up_home_tab_search_new, null, false, component);
  }

  @NonNull
  public static IncludeUpHomeTabSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeUpHomeTabSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeUpHomeTabSearchNewBinding>inflateInternal(inflater, R.layout.include_up_home_tab_search_new, root, attachToRoot, component);
  }

  public static IncludeUpHomeTabSearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeUpHomeTabSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast narrows it to this type.
    return (IncludeUpHomeTabSearchNewBinding)bind(component, view, R.layout.include_up_home_tab_search_new);
  }
}
