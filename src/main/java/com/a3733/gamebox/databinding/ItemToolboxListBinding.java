/*
 * Exposes typed handles for item_toolbox_list: a classify label, a tool list, and a banner with
 * its indicator and frame. Static helpers inflate or bind that layout. Each inflate variant ends
 * in inflateInternal with R.layout.item_toolbox_list, and each bind variant narrows a general
 * binding for that id. Versions without a component take DataBindingUtil's default.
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
 * Binding for item_toolbox_list: one field for each view with an id.
 */
public abstract class ItemToolboxListBinding extends ViewDataBinding {
  /**
   * Typed as the app's AutoHeightBanner, so its own methods are reachable without a cast.
   */
  @NonNull
  public final com.a3733.gamebox.widget.AutoHeightBanner banner;

  @NonNull
  public final android.widget.FrameLayout flBanner;

  /**
   * Typed as the banner library's RectangleIndicator.
   */
  @NonNull
  public final com.youth.banner.indicator.RectangleIndicator indicator;

  /**
   * The binding sets no adapter on this list, so the caller must attach one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTool;

  @NonNull
  public final android.widget.TextView tvClassify;

  /**
   * Parameters come in field name order; the subclass maps its slots into this order.
   */
  public ItemToolboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.a3733.gamebox.widget.AutoHeightBanner banner,
      android.widget.FrameLayout flBanner,
      com.youth.banner.indicator.RectangleIndicator indicator,
      androidx.recyclerview.widget.RecyclerView rvTool,
      android.widget.TextView tvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flBanner = flBanner;
    this.indicator = indicator;
    this.rvTool = rvTool;
    this.tvClassify = tvClassify;
  }

  @NonNull
  public static ItemToolboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller adds the root to a parent.
    return ViewDataBinding.<ItemToolboxListBinding>inflateInternal(inflater, R.layout.item_toolbox_list, null, false, component);
  }

  @NonNull
  public static ItemToolboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params.
    return ViewDataBinding.<ItemToolboxListBinding>inflateInternal(inflater, R.layout.item_toolbox_list, root, attachToRoot, component);
  }

  public static ItemToolboxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolboxListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for item_toolbox_list on this view.
    return (ItemToolboxListBinding)bind(component, view, R.layout.item_toolbox_list);
  }
}
