/*
 * Gives typed access to the five views of layout_up_index_top: a sign image, the LinearLayout root
 * and three text views. Instances come from the inflate overloads, which create the layout, or
 * from the bind overloads, which wrap existing views. Each path ends in ViewDataBinding, which
 * builds the concrete subclass and passes the views to this constructor. The overloads without a
 * component supply DataBindingUtil's default one.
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
 * Holds the views of layout_up_index_top, the header of a home index section: title, subtitle and the "more" link. llTop is the root.
 */
public abstract class LayoutUpIndexTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSign;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.TextView tvArrowMore;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the array
   * slots. The subclass must reorder accordingly: llTop comes from slot 0, while tvTitle comes
   * from slot 2.
   */
  public LayoutUpIndexTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSign,
      android.widget.LinearLayout llTop,
      android.widget.TextView tvArrowMore,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSign = ivSign;
    this.llTop = llTop;
    this.tvArrowMore = tvArrowMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpIndexTopBinding>inflateInternal(inflater, R.layout.layout_up_index_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpIndexTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the header is returned detached and the caller must add llTop to a
    // container.
    return ViewDataBinding.<LayoutUpIndexTopBinding>inflateInternal(inflater, R.layout.layout_up_index_top, null, false, component);
  }

  public static LayoutUpIndexTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpIndexTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was built from layout_up_index_top.
    return (LayoutUpIndexTopBinding)bind(component, view, R.layout.layout_up_index_top);
  }
}
