/*
 * Declares the item_topic_game_banner handles, which are the banner view and the header's own
 * binding. Static helpers inflate the layout or wrap an inflated view. Each helper ends in
 * inflateInternal or bind with R.layout.item_topic_game_banner. Overloads without a component use
 * DataBindingUtil's default.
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
 * Holds the views of item_topic_game_banner: a section header over a banner of recommended topic games.
 */
public abstract class ItemTopicGameBannerBinding extends ViewDataBinding {
  /**
   * Typed as the app's AutoHeightBanner, so callers use it without a cast.
   */
  @NonNull
  public final com.a3733.gamebox.widget.AutoHeightBanner banner;

  /**
   * A child binding, not a view; the header's views are reached through its own fields.
   */
  @NonNull
  public final com.a3733.gamebox.databinding.LayoutUpIndexTopBinding layoutTop;

  /**
   * Parameter order is banner then layoutTop; the subclass maps its slots to match.
   */
  public ItemTopicGameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.a3733.gamebox.widget.AutoHeightBanner banner,
      com.a3733.gamebox.databinding.LayoutUpIndexTopBinding layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutTop = layoutTop;
  }

  @NonNull
  public static ItemTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or only borrows its layout params.
    return ViewDataBinding.<ItemTopicGameBannerBinding>inflateInternal(inflater, R.layout.item_topic_game_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the root view.
    return ViewDataBinding.<ItemTopicGameBannerBinding>inflateInternal(inflater, R.layout.item_topic_game_banner, null, false, component);
  }

  public static ItemTopicGameBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicGameBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id on the view.
    return (ItemTopicGameBannerBinding)bind(component, view, R.layout.item_topic_game_banner);
  }
}
