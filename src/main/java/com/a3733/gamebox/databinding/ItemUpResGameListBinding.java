/*
 * Exposes the views of the item_up_res_game_list layout that carry ids (two ImageViews, the llUser
 * LinearLayout and three TextViews) as final fields. Instances are made by inflating that layout
 * through the inflate overloads or by attaching to an existing view with bind. Each path ends in a
 * ViewDataBinding static call that receives R.layout.item_up_res_game_list, and the overloads
 * without a component use DataBindingUtil's default component. The constructor only assigns what
 * it is given, so the mapping from found views to fields lives in the subclass.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for item_up_res_game_list: one field for each view with an id.
 */
public abstract class ItemUpResGameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvVersion;

  /**
   * ItemUpResGameListBindingImpl supplies the views in this parameter order and passes 0 for
   * _localFieldCount, since no field of this layout is observed.
   */
  public ItemUpResGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivIcon,
      LinearLayout llUser,
      TextView tvName,
      TextView tvUp,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.llUser = llUser;
    this.tvName = tvName;
    this.tvUp = tvUp;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ItemUpResGameListBinding>inflateInternal(inflater, R.layout.item_up_res_game_list, null, false, component);
  }

  @NonNull
  public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent shape the root's layout params
    // without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpResGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpResGameListBinding>inflateInternal(inflater, R.layout.item_up_res_game_list, root, attachToRoot, component);
  }

  public static ItemUpResGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpResGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to choose the binding class for the view; the result
    // is cast to this type.
    return (ItemUpResGameListBinding)bind(component, view, R.layout.item_up_res_game_list);
  }
}
