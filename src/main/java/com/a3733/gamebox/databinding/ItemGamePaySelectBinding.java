/*
 * Abstract binding for a selectable payment row with an icon, a title, a subtitle and a checkbox
 * image. Static factories either inflate R.layout.item_game_pay_select or wrap an existing view of
 * it through ViewDataBinding. The concrete subclass chosen for that layout id fills the four
 * fields through the constructor.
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
 * Binding for item_game_pay_select: one field for each view with an id.
 */
public abstract class ItemGamePaySelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.ImageView ivCheckbox;

  /**
   * Views are assigned in parameter order, so callers must pass icon, title, subtitle, then
   * checkbox. _localFieldCount is forwarded to ViewDataBinding and is 0 in the concrete class.
   */
  public ItemGamePaySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvTitle,
      android.widget.TextView tvSubTitle,
      android.widget.ImageView ivCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.ivCheckbox = ivCheckbox;
  }

  /**
   * Inflates with no parent and the default component, which may be null, so the root's XML layout
   * params are not applied.
   */
  @NonNull
  public static ItemGamePaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamePaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGamePaySelectBinding>inflateInternal(inflater, R.layout.item_game_pay_select, null, false, component);
  }

  /**
   * Passing the list's parent as root keeps the row's layout params while attachToRoot stays
   * false.
   */
  @NonNull
  public static ItemGamePaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamePaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGamePaySelectBinding>inflateInternal(inflater, R.layout.item_game_pay_select, root, attachToRoot, component);
  }

  public static ItemGamePaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamePaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id resolves to the concrete payment-row binding.
    return (ItemGamePaySelectBinding)bind(component, view, R.layout.item_game_pay_select);
  }
}
