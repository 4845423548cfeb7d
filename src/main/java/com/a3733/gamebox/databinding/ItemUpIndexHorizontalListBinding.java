/*
 * Gives typed access to the item_up_index_horizontal_list layout: two linear layouts, a
 * RecyclerView and an included top section that is exposed as its own nested binding. The static
 * inflate methods create a tree from that layout, and bind wraps an existing one. The data binding
 * library builds the concrete subclass in both cases, and its constructor fills every final field
 * once.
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
 * Holds the views of item_up_index_horizontal_list: a section header, a horizontal game grid and a "more" bar. llContent is the root.
 */
public abstract class ItemUpIndexHorizontalListBinding extends ViewDataBinding {
  /**
   * A nested binding for the included top layout. Its views are reached through layoutTop's own
   * fields, and it is created along with this binding rather than looked up later.
   */
  @NonNull
  public final com.a3733.gamebox.databinding.LayoutUpIndexTopBinding layoutTop;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * A subclass must pass the arguments in the alphabetical order of the field names, with
   * layoutTop as an already built child binding. Each argument is stored into its same-named
   * field.
   */
  public ItemUpIndexHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.a3733.gamebox.databinding.LayoutUpIndexTopBinding layoutTop,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout llMore,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.llContent = llContent;
    this.llMore = llMore;
    this.rv = rv;
  }

  @NonNull
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_up_index_horizontal_list. root supplies layout parameters, and the view
    // joins root only when attachToRoot is true.
    return ViewDataBinding.<ItemUpIndexHorizontalListBinding>inflateInternal(inflater, R.layout.item_up_index_horizontal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpIndexHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new tree has no container layout parameters and the caller must attach
    // getRoot().
    return ViewDataBinding.<ItemUpIndexHorizontalListBinding>inflateInternal(inflater, R.layout.item_up_index_horizontal_list, null, false, component);
  }

  public static ItemUpIndexHorizontalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpIndexHorizontalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_up_index_horizontal_list; the layout id tells the library
    // which binding class to build.
    return (ItemUpIndexHorizontalListBinding)bind(component, view, R.layout.item_up_index_horizontal_list);
  }
}
