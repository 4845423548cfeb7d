/*
 * Gives typed access to the icon image and the content container of item_topic_banner_icon_662.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. Where the caller gives no component, DataBindingUtil.getDefaultComponent() is used.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemTopicBannerIcon662Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Takes the icon first and the container second, which is not the slot order the subclass maps
   * them in.
   */
  public ItemTopicBannerIcon662Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llContent = llContent;
  }

  @NonNull
  public static ItemTopicBannerIcon662Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes are not applied until a
    // container assigns LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicBannerIcon662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root take LayoutParams from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBannerIcon662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBannerIcon662Binding>inflateInternal(inflater, R.layout.item_topic_banner_icon_662, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTopicBannerIcon662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBannerIcon662Binding>inflateInternal(inflater, R.layout.item_topic_banner_icon_662, null, false, component);
  }

  public static ItemTopicBannerIcon662Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBannerIcon662Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (ItemTopicBannerIcon662Binding)bind(component, view, R.layout.item_topic_banner_icon_662);
  }
}
