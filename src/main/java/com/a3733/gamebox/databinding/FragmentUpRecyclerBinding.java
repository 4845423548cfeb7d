/*
 * Holds typed references to the three id views of fragment_up_recycler, an HMEmptyLayout, a
 * VBRecyclerView and a SwipeRefreshLayout, and provides static inflate and bind entry points for
 * the layout. Overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated ones. Those pass R.layout.fragment_up_recycler to inflateInternal or the base
 * bind.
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
 * Binding for fragment_up_recycler: one field for each view with an id.
 */
public abstract class FragmentUpRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final cn.melsavio.libraries.widget.HMEmptyLayout emptyLayout;

  @NonNull
  public final com.a3733.cwbgamebox.widget.VBRecyclerView recyclerView;

  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;


  /**
   * Parameter order matches the bindings[1] to bindings[3] casts in FragmentUpRecyclerBindingImpl;
   * swapping two would put a view in the wrong field or fail a cast.
   */
  public FragmentUpRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.melsavio.libraries.widget.HMEmptyLayout emptyLayout,
      com.a3733.cwbgamebox.widget.VBRecyclerView recyclerView,
      android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the overloads taking a ViewGroup are the ones
    // that can use a container.
    return ViewDataBinding.<FragmentUpRecyclerBinding>inflateInternal(inflater, R.layout.fragment_up_recycler, null, false, component);
  }

  @NonNull
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so with attachToRoot false the root only
    // informs the inflated layout's parameters.
    return ViewDataBinding.<FragmentUpRecyclerBinding>inflateInternal(inflater, R.layout.fragment_up_recycler, root, attachToRoot, component);
  }

  public static FragmentUpRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_up_recycler; the result is cast to this type.
    return (FragmentUpRecyclerBinding)bind(component, view, R.layout.fragment_up_recycler);
  }
}
