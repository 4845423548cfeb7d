/*
 * Gives typed access to tvTitle, the one TextView with an id in item_search_text, and inflates or
 * binds that layout. Overloads without a component pass DataBindingUtil's default component on to
 * deprecated overloads. Those give R.layout.item_search_text to ViewDataBinding.inflateInternal or
 * to bind. The concrete subclass supplies tvTitle to the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for item_search_text: one field for each view with an id.
 */
public abstract class ItemSearchTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  public ItemSearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    // Passes the runtime handles and local field count up to ViewDataBinding. The Impl uses zero,
    // so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not resolved.
    return ViewDataBinding.<ItemSearchTextBinding>inflateInternal(inflater, R.layout.item_search_text, null, false, component);
  }

  @NonNull
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTextBinding>inflateInternal(inflater, R.layout.item_search_text, root, attachToRoot, component);
  }

  public static ItemSearchTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_text.
    return (ItemSearchTextBinding)bind(component, view, R.layout.item_search_text);
  }
}
