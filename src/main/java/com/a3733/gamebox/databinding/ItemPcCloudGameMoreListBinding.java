/*
 * Gives typed access to five views of item_pc_cloud_game_more_list and inflates or binds that
 * layout. The views are an icon, a name, an intro text, a tag LinearLayout and a
 * ListHorizontalScrollView from the app's widget package. Inflate overloads without a component
 * add DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id. bind forwards the same way for a view that
 * already exists. Fields are set once by the constructor, which the concrete subclass calls with
 * views cast from the runtime's array.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for item_pc_cloud_game_more_list: one field for each view with an id.
 */
public abstract class ItemPcCloudGameMoreListBinding extends ViewDataBinding {
  @NonNull
  public final ListHorizontalScrollView hsvCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments come in field-name order, not layout order. tvIntro and tvName share a type, so
   * swapping them would compile and bind the wrong views.
   */
  public ItemPcCloudGameMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListHorizontalScrollView hsvCenter,
      ImageView ivIcon,
      LinearLayout layoutTag,
      TextView tvIntro,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvCenter = hsvCenter;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPcCloudGameMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPcCloudGameMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached, and its XML layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ItemPcCloudGameMoreListBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_more_list, null, false, component);
  }

  @NonNull
  public static ItemPcCloudGameMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPcCloudGameMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPcCloudGameMoreListBinding>inflateInternal(inflater, R.layout.item_pc_cloud_game_more_list, root, attachToRoot, component);
  }

  public static ItemPcCloudGameMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPcCloudGameMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_pc_cloud_game_more_list.
    return (ItemPcCloudGameMoreListBinding)bind(component, view, R.layout.item_pc_cloud_game_more_list);
  }
}
