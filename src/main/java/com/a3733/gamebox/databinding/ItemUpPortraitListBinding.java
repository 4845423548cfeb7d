/*
 * An abstract holder for R.layout.item_up_portrait_list with a nested header binding, layoutTop,
 * and a RecyclerView, rv. A subclass resolves both and passes them in; the constructor only stores
 * them. The static factories inflate the layout or attach to an existing view through
 * ViewDataBinding. Where no component is given, they fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of item_up_portrait_list: a section header above a list.
 */
public abstract class ItemUpPortraitListBinding extends ViewDataBinding {
  /**
   * A binding object, so the header's views are reached through its own fields.
   */
  @NonNull
  public final com.a3733.gamebox.databinding.LayoutUpIndexTopBinding layoutTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Stores both arguments as given. Linking layoutTop as a contained binding is done by the
   * subclass.
   */
  public ItemUpPortraitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.a3733.gamebox.databinding.LayoutUpIndexTopBinding layoutTop,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.rv = rv;
  }

  @NonNull
  public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot also adds the view to root when true.
    return ViewDataBinding.<ItemUpPortraitListBinding>inflateInternal(inflater, R.layout.item_up_portrait_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpPortraitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root with no parent layout params.
    return ViewDataBinding.<ItemUpPortraitListBinding>inflateInternal(inflater, R.layout.item_up_portrait_list, null, false, component);
  }

  public static ItemUpPortraitListBinding bind(@NonNull View view) {
    // Resolves with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpPortraitListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view inflated from item_up_portrait_list. The cast assumes that
    // origin.
    return (ItemUpPortraitListBinding)bind(component, view, R.layout.item_up_portrait_list);
  }
}
