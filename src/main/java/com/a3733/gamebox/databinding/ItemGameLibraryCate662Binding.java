/*
 * Gives typed access to the five id-bearing views of item_game_library_cate_662: a
 * ConstraintLayout, three ImageViews and a TextView. Overloads without a component argument use
 * DataBindingUtil's default component and delegate. The inflate forms use the fixed layout id, and
 * the bind forms wrap a view already inflated from that layout.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Holds no state beyond these final view references, which are set once at construction.
 */
public abstract class ItemGameLibraryCate662Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as passed, in alphabetical field order; none is checked for null.
   */
  public ItemGameLibraryCate662Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcon, ImageView ivBg, ImageView ivIcon, ImageView ivIconBg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIcon = clIcon;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivIconBg = ivIconBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGameLibraryCate662Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameLibraryCate662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGameLibraryCate662Binding>inflateInternal(inflater, R.layout.item_game_library_cate_662, null, false, component);
  }

  @NonNull
  public static ItemGameLibraryCate662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameLibraryCate662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameLibraryCate662Binding>inflateInternal(inflater, R.layout.item_game_library_cate_662, root, attachToRoot, component);
  }

  /**
   * The view must come from item_game_library_cate_662, because the result is cast to this type.
   */
  public static ItemGameLibraryCate662Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameLibraryCate662Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameLibraryCate662Binding)bind(component, view, R.layout.item_game_library_cate_662);
  }
}
