/*
 * Abstract binding for the game-detail info row, holding its two text views, content and title.
 * The static factories either inflate R.layout.item_common_game_detail_info or bind an existing
 * view of it through ViewDataBinding. The concrete subclass chosen for that layout id supplies
 * both views to the constructor.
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
 * Binding for item_common_game_detail_info: one field for each view with an id.
 */
public abstract class ItemCommonGameDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observed-field storage; the concrete
   * subclass passes 0 because nothing is observed.
   */
  public ItemCommonGameDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The default component is DataBindingUtil's app-wide one and may be null. Inflating with no
   * parent leaves the root's XML layout params unapplied.
   */
  @NonNull
  public static ItemCommonGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonGameDetailInfoBinding>inflateInternal(inflater, R.layout.item_common_game_detail_info, null, false, component);
  }

  /**
   * Giving the list's parent as root keeps the row's layout params even when attachToRoot is
   * false.
   */
  @NonNull
  public static ItemCommonGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonGameDetailInfoBinding>inflateInternal(inflater, R.layout.item_common_game_detail_info, root, attachToRoot, component);
  }

  public static ItemCommonGameDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonGameDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id resolves to the concrete game-detail info binding.
    return (ItemCommonGameDetailInfoBinding)bind(component, view, R.layout.item_common_game_detail_info);
  }
}
