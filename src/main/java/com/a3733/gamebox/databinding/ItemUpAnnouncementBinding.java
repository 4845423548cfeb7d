/*
 * Gives typed access to the two text views of the item_up_announcement layout, plus static ways to
 * obtain it. The inflate overloads build a new view tree through ViewDataBinding.inflateInternal,
 * while the bind overloads wrap a tree that already exists. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). A subclass
 * constructor fills the final view fields, so they are written once and point at the same views
 * for the binding's whole life.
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
 * Binding for item_up_announcement: one field for each view with an id.
 */
public abstract class ItemUpAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  public ItemUpAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent,
      android.widget.TextView tvName) {
    // The base constructor has to run first; it receives the root view, and _localFieldCount tells
    // it how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpAnnouncementBinding>inflateInternal(inflater, R.layout.item_up_announcement, null, false, component);
  }

  @NonNull
  public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpAnnouncementBinding>inflateInternal(inflater, R.layout.item_up_announcement, root, attachToRoot, component);
  }

  public static ItemUpAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpAnnouncementBinding)bind(component, view, R.layout.item_up_announcement);
  }
}
