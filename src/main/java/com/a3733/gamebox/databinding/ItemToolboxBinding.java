/*
 * Holds typed references to item_toolbox's icon, title and description views. Static helpers
 * inflate that layout or attach to a view already inflated from it. Every helper lands in
 * inflateInternal or bind with R.layout.item_toolbox. Overloads lacking a component use
 * DataBindingUtil's default one.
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
 * Binding for item_toolbox: one field for each view with an id.
 */
public abstract class ItemToolboxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is icon, description, title; the subclass supplies each from its slot array.
   */
  public ItemToolboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTitle) {
    // The local field count sizes the observed-field slots kept by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view.
    return ViewDataBinding.<ItemToolboxBinding>inflateInternal(inflater, R.layout.item_toolbox, null, false, component);
  }

  @NonNull
  public static ItemToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemToolboxBinding>inflateInternal(inflater, R.layout.item_toolbox, root, attachToRoot, component);
  }

  public static ItemToolboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_toolbox; the cast narrows the general binding
    // result.
    return (ItemToolboxBinding)bind(component, view, R.layout.item_toolbox);
  }
}
