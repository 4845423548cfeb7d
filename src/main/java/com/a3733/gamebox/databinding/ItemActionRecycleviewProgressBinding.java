/*
 * Exposes the three id'd views of item_action_recycleview_progress as final fields: the
 * RecyclerView mRecyclerView, the FrameLayout flIndicator and the View viewIndicator. Static
 * factories inflate or bind through ViewDataBinding using this layout's resource id. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that accept it. ItemActionRecycleviewProgressBindingImpl finds the views in the inflated
 * tree and passes them to the constructor.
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
 * Holds the views of item_action_recycleview_progress: a horizontal action list and the scroll indicator under it.
 */
public abstract class ItemActionRecycleviewProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final android.view.View viewIndicator;

  /**
   * Arguments come in alphabetical field order rather than slot order: flIndicator is first here,
   * but it sits in slot 2 of the lookup array.
   */
  public ItemActionRecycleviewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flIndicator,
      androidx.recyclerview.widget.RecyclerView mRecyclerView,
      android.view.View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flIndicator = flIndicator;
    this.mRecyclerView = mRecyclerView;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static ItemActionRecycleviewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionRecycleviewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionRecycleviewProgressBinding>inflateInternal(inflater, R.layout.item_action_recycleview_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionRecycleviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActionRecycleviewProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ItemActionRecycleviewProgressBinding>inflateInternal(inflater, R.layout.item_action_recycleview_progress, null, false, component);
  }

  public static ItemActionRecycleviewProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionRecycleviewProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result for this layout id to this binding type.
    return (ItemActionRecycleviewProgressBinding)bind(component, view, R.layout.item_action_recycleview_progress);
  }
}
