/*
 * Gives typed access to layout_up_index_bottom, whose only view with an id is the TextView
 * tvBottom. The inflate overloads build the layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view tree that already exists. The overloads without a component fill in
 * DataBindingUtil's default component and defer to the deprecated ones.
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
 * Holds the views of layout_up_index_bottom: the closing line of a home index list.
 */
public abstract class LayoutUpIndexBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBottom;

  /**
   * Holds no logic: the subclass finds tvBottom in the view tree and passes it in here.
   */
  public LayoutUpIndexBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static LayoutUpIndexBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view itself. When it is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpIndexBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUpIndexBottomBinding>inflateInternal(inflater, R.layout.layout_up_index_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpIndexBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpIndexBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached, without layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutUpIndexBottomBinding>inflateInternal(inflater, R.layout.layout_up_index_bottom, null, false, component);
  }

  public static LayoutUpIndexBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpIndexBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUpIndexBottomBinding)bind(component, view, R.layout.layout_up_index_bottom);
  }
}
