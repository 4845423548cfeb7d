/*
 * An abstract typed holder for R.layout.item_up_index_tab with two public view fields, plus static
 * factories. The factories either inflate that layout or attach to a view that is already
 * inflated. Each overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
 * Holds the views of item_up_index_tab: a row of tab actions and its bottom divider.
 */
public abstract class ItemUpIndexTabBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.a3733.gamebox.widget.action.TabActionLayout tabActionLayout;

  /**
   * Stores both views as given. _localFieldCount is passed to ViewDataBinding, so a subclass sizes
   * its observed-field slots there.
   */
  public ItemUpIndexTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line,
      com.a3733.gamebox.widget.action.TabActionLayout tabActionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tabActionLayout = tabActionLayout;
  }

  @NonNull
  public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view. With attachToRoot true, the view is also
    // added to root.
    return ViewDataBinding.<ItemUpIndexTabBinding>inflateInternal(inflater, R.layout.item_up_index_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<ItemUpIndexTabBinding>inflateInternal(inflater, R.layout.item_up_index_tab, null, false, component);
  }

  public static ItemUpIndexTabBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpIndexTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_up_index_tab. The cast assumes the view
    // came from that layout.
    return (ItemUpIndexTabBinding)bind(component, view, R.layout.item_up_index_tab);
  }
}
