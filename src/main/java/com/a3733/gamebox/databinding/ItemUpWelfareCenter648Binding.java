/*
 * Exposes the id-bearing views of item_up_welfare_center_648 as final fields: a GiftCodeButton, an
 * icon ImageView and three TextViews. Instances are created by inflating that layout through the
 * inflate overloads or by attaching to an existing view with bind. Every overload ends in a
 * ViewDataBinding static call given R.layout.item_up_welfare_center_648. The overloads that take
 * no component use DataBindingUtil's default one. The constructor only stores the views it is
 * passed, so the subclass decides which found view goes into which field.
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
 * Binding for item_up_welfare_center_648: one field for each view with an id.
 */
public abstract class ItemUpWelfareCenter648Binding extends ViewDataBinding {
  /**
   * Typed as the project's GiftCodeButton widget; the binding keeps the reference and configures
   * nothing on it.
   */
  @NonNull
  public final com.a3733.gamebox.widget.GiftCodeButton btnGet;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvRemain;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * ItemUpWelfareCenter648BindingImpl calls this with views in this order and 0 for
   * _localFieldCount, since no field is observed.
   */
  public ItemUpWelfareCenter648Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.a3733.gamebox.widget.GiftCodeButton btnGet,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvRemain,
      android.widget.TextView tvTitle,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.ivIcon = ivIcon;
    this.tvRemain = tvRemain;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemUpWelfareCenter648Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenter648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned detached and must be added by the
    // caller.
    return ViewDataBinding.<ItemUpWelfareCenter648Binding>inflateInternal(inflater, R.layout.item_up_welfare_center_648, null, false, component);
  }

  @NonNull
  public static ItemUpWelfareCenter648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenter648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to it; with false the root
    // only supplies layout params.
    return ViewDataBinding.<ItemUpWelfareCenter648Binding>inflateInternal(inflater, R.layout.item_up_welfare_center_648, root, attachToRoot, component);
  }

  public static ItemUpWelfareCenter648Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpWelfareCenter648Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to build the matching binding for the view; the
    // result is cast to this type.
    return (ItemUpWelfareCenter648Binding)bind(component, view, R.layout.item_up_welfare_center_648);
  }
}
