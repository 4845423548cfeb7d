/*
 * Gives typed access to the thumbnail image and three text views of item_up_home_activity. New
 * trees come from ViewDataBinding.inflateInternal with R.layout.item_up_home_activity, and
 * existing trees are wrapped by bind. Every overload without a component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). The fields are final and set only by
 * the constructor.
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
 * Holds the views of item_up_home_activity: one news card of the hot activities row.
 */
public abstract class ItemUpHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvViews;

  /**
   * Parameter order follows field names, so tvTime comes before tvViews here, even though the
   * subclass finds tvViews in slot 3 and tvTime in slot 4.
   */
  public ItemUpHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivThumb,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.widget.TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that lets the caller choose the component passed to inflateInternal.
    return ViewDataBinding.<ItemUpHomeActivityBinding>inflateInternal(inflater, R.layout.item_up_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemUpHomeActivityBinding>inflateInternal(inflater, R.layout.item_up_home_activity, null, false, component);
  }

  public static ItemUpHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpHomeActivityBinding)bind(component, view, R.layout.item_up_home_activity);
  }
}
