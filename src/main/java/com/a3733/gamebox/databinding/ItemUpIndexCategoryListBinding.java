/*
 * Gives typed access to the single text view of the item_up_index_category_list layout. The static
 * inflate methods create a new tree, and bind wraps an existing one. In both cases the data
 * binding library builds the concrete subclass, and its constructor fills the final field.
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
 * Holds the views of item_up_index_category_list: one category chip.
 */
public abstract class ItemUpIndexCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCategory;

  /**
   * The subclass passes the text view it found by id, and it is stored once in the final field.
   */
  public ItemUpIndexCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_up_index_category_list. root supplies layout parameters, and
    // attachToRoot decides whether the view is also added to root.
    return ViewDataBinding.<ItemUpIndexCategoryListBinding>inflateInternal(inflater, R.layout.item_up_index_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpIndexCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new row stays detached and has no container
    // layout parameters.
    return ViewDataBinding.<ItemUpIndexCategoryListBinding>inflateInternal(inflater, R.layout.item_up_index_category_list, null, false, component);
  }

  public static ItemUpIndexCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpIndexCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from item_up_index_category_list; the layout id picks the
    // binding class.
    return (ItemUpIndexCategoryListBinding)bind(component, view, R.layout.item_up_index_category_list);
  }
}
