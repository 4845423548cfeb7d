/*
 * Gives typed access to the ten views with ids in item_up_game_banner, including a BlurView from
 * the blurview library and a custom RadiusFrameLayout. The inflate overloads create the views
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * Each form without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. The subclass supplies every view to the constructor, which stores them in final fields.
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
 * Holds the views of item_up_game_banner, one page of a game banner: the image, a blurred strip, and the game icon, name, label and tags over it.
 */
public abstract class ItemUpGameBannerBinding extends ViewDataBinding {
  @NonNull
  public final eightbitlab.com.blurview.BlurView blurView;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llTag;

  @NonNull
  public final com.a3733.gamebox.widget.RadiusFrameLayout rfl;

  @NonNull
  public final android.widget.HorizontalScrollView scrollViewTag;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.view.View vLine;

  /**
   * Parameters run in the alphabetical order of the field names, not the slot order, so each
   * argument must be the view that matches its name. For example, blurView comes first here but is
   * slot 3 in the subclass.
   */
  public ItemUpGameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      eightbitlab.com.blurview.BlurView blurView,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivThumb,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout llTag,
      com.a3733.gamebox.widget.RadiusFrameLayout rfl,
      android.widget.HorizontalScrollView scrollViewTag,
      android.widget.TextView tvLabel,
      android.widget.TextView tvName,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivIcon = ivIcon;
    this.ivThumb = ivThumb;
    this.llContent = llContent;
    this.llTag = llTag;
    this.rfl = rfl;
    this.scrollViewTag = scrollViewTag;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemUpGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot are handed on unchanged to the
    // overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpGameBannerBinding>inflateInternal(inflater, R.layout.item_up_game_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemUpGameBannerBinding>inflateInternal(inflater, R.layout.item_up_game_banner, null, false, component);
  }

  public static ItemUpGameBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpGameBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up by R.layout.item_up_game_banner and narrows the result to this type.
    return (ItemUpGameBannerBinding)bind(component, view, R.layout.item_up_game_banner);
  }
}
