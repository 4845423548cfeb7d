/*
 * Provides typed references to item_transaction_center's icon, title and subtitle views. Static
 * helpers inflate that layout or attach to a view made from it. All inflate paths reach
 * inflateInternal with R.layout.item_transaction_center, and both bind paths narrow a general
 * binding for that id. Overloads without a component use DataBindingUtil's default.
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
 * Binding for item_transaction_center: one field for each view with an id.
 */
public abstract class ItemTransactionCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is icon, subtitle, title; the subclass supplies them from its slot array.
   */
  public ItemTransactionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    // The local field count sizes the observed-field slots kept by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTransactionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached: the caller must add the returned root view to a parent.
    return ViewDataBinding.<ItemTransactionCenterBinding>inflateInternal(inflater, R.layout.item_transaction_center, null, false, component);
  }

  @NonNull
  public static ItemTransactionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root with attachToRoot false only lends layout params; true also adds the tree to it.
    return ViewDataBinding.<ItemTransactionCenterBinding>inflateInternal(inflater, R.layout.item_transaction_center, root, attachToRoot, component);
  }

  public static ItemTransactionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for item_transaction_center on this view.
    return (ItemTransactionCenterBinding)bind(component, view, R.layout.item_transaction_center);
  }
}
