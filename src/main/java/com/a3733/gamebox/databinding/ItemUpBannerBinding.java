/*
 * Holds the banner, blur view, blur frame, icon list and ConstraintLayout root of the
 * item_up_banner layout. All static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with that layout id. When the caller gives no component,
 * they pass DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.RadiusFrameLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class ItemUpBannerBinding extends ViewDataBinding {
  @NonNull
  public final AutoHeightBanner banner;

  @NonNull
  public final BlurView blurView;

  /**
   * Although it is listed like the other views, this is the layout's root, and the subclass fills
   * it from slot 0.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RadiusFrameLayout rflBlurView;

  @NonNull
  public final RecyclerView rvIcon;

  /**
   * Takes the five views in field order, which is not the slot order the subclass maps them in.
   */
  public ItemUpBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHeightBanner banner, BlurView blurView, ConstraintLayout llContent,
      RadiusFrameLayout rflBlurView, RecyclerView rvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.blurView = blurView;
    this.llContent = llContent;
    this.rflBlurView = rflBlurView;
    this.rvIcon = rvIcon;
  }

  @NonNull
  public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes do not become LayoutParams
    // here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against the given parent, and with attachToRoot true the returned binding's root is
    // already added to that parent.
    return ViewDataBinding.<ItemUpBannerBinding>inflateInternal(inflater, R.layout.item_up_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpBannerBinding>inflateInternal(inflater, R.layout.item_up_banner, null, false, component);
  }

  public static ItemUpBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view inflated from item_up_banner.
    return (ItemUpBannerBinding)bind(component, view, R.layout.item_up_banner);
  }
}
