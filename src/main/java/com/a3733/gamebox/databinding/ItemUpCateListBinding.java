/*
 * Gives typed access to the icon and title views of the item_up_cate_list layout. The inflate
 * paths create a new tree through ViewDataBinding.inflateInternal with R.layout.item_up_cate_list,
 * and the bind path attaches to a tree that already exists. The forms without a component fill it
 * in from DataBindingUtil.getDefaultComponent().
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
 * Binding for item_up_cate_list: one field for each view with an id.
 */
public abstract class ItemUpCateListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Only a subclass can call this, after it has located the icon and title views; both fields are
   * final and cannot be replaced later.
   */
  public ItemUpCateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemUpCateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpCateListBinding>inflateInternal(inflater, R.layout.item_up_cate_list, null, false, component);
  }

  @NonNull
  public static ItemUpCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false the caller adds the root view
    // to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpCateListBinding>inflateInternal(inflater, R.layout.item_up_cate_list, root, attachToRoot, component);
  }

  public static ItemUpCateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpCateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for R.layout.item_up_cate_list to this type.
    return (ItemUpCateListBinding)bind(component, view, R.layout.item_up_cate_list);
  }
}
