/*
 * Declares the views of the recommended-topic game banner card and the static methods that produce
 * its binding. The inflate overloads build a new tree from item_sp_recommend_topic_game_banner,
 * and bind wraps an existing one. Short overloads supply the default component and forward to the
 * longer forms. The root, llContent, is one of these public fields, so callers reach the card's
 * outer LinearLayout directly.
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
 * Holds the views of item_sp_recommend_topic_game_banner: one recommended topic game card. llContent is the root.
 */
public abstract class ItemSpRecommendTopicGameBannerBinding extends ViewDataBinding {
  /**
   * A FrameLayout inside the root, mapped to slot 1 by the implementation.
   */
  @NonNull
  public final android.widget.FrameLayout clContent;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivThumb;

  /**
   * The root view of the layout, taken from slot 0 rather than from the id table.
   */
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.TextView tvText1;

  @NonNull
  public final android.widget.TextView tvText2;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A plain View, not a subclass, mapped to slot 3.
   */
  @NonNull
  public final android.view.View vGradient;

  /**
   * The base class receives _localFieldCount unchanged. The eight views are already cast by the
   * subclass.
   */
  public ItemSpRecommendTopicGameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout clContent,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivThumb,
      android.widget.LinearLayout llContent,
      android.widget.TextView tvText1,
      android.widget.TextView tvText2,
      android.widget.TextView tvTitle,
      android.view.View vGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivIcon = ivIcon;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
    this.vGradient = vGradient;
  }

  @NonNull
  public static ItemSpRecommendTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent resolves the root's layout params against it. attachToRoot decides
    // whether it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpRecommendTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root already contains the card when this returns.
    return ViewDataBinding.<ItemSpRecommendTopicGameBannerBinding>inflateInternal(inflater, R.layout.item_sp_recommend_topic_game_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpRecommendTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent: the root's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpRecommendTopicGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The card is returned detached, so the caller adds it.
    return ViewDataBinding.<ItemSpRecommendTopicGameBannerBinding>inflateInternal(inflater, R.layout.item_sp_recommend_topic_game_banner, null, false, component);
  }

  public static ItemSpRecommendTopicGameBannerBinding bind(@NonNull View view) {
    // For a view already inflated from this banner layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpRecommendTopicGameBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by this layout id, and the cast narrows it.
    return (ItemSpRecommendTopicGameBannerBinding)bind(component, view, R.layout.item_sp_recommend_topic_game_banner);
  }
}
