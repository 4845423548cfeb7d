/*
 * Gives typed access to the views of the fragment_game_library_662 layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component and hands off to the overload that takes
 * one, which calls ViewDataBinding with the fixed layout id. The view fields are final and are
 * filled once through the constructor, so callers can read them as soon as inflate or bind
 * returns. The included search header is exposed as its own binding object, llTop.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.support.v4.view.ViewPager;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import android.support.design.widget.TabLayout;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Abstract so that the data binding runtime supplies the concrete instance; the only state it adds
 * to ViewDataBinding is the view references below, and none of them is reassigned after
 * construction.
 */
public abstract class FragmentGameLibrary662Binding extends ViewDataBinding {
  @NonNull
  public final AutoHeightBanner banner;

  @NonNull
  public final ConstraintLayout cateLayout;

  @NonNull
  public final RecyclerView cateRv;

  @NonNull
  public final ConstraintLayout clCate;

  @NonNull
  public final HMEmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout filterEntrance;

  @NonNull
  public final TextView filterEntranceTv;

  @NonNull
  public final ConstraintLayout flBanner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final FrameLayout llTab;

  /**
   * Binding of the included header layout rather than a View, so header views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final IncludeUpHomeTabSearchNewBinding llTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tvAll;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in alphabetical order of the field names, and each is stored exactly as passed
   * with no null or type check, so the caller must supply them cast and in this order.
   */
  public FragmentGameLibrary662Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoHeightBanner banner, ConstraintLayout cateLayout, RecyclerView cateRv,
      ConstraintLayout clCate, HMEmptyLayout emptyLayout, LinearLayout filterEntrance,
      TextView filterEntranceTv, ConstraintLayout flBanner, RectangleIndicator indicator,
      LinearLayout llIndicator, FrameLayout llTab, IncludeUpHomeTabSearchNewBinding llTop,
      TabLayout tabLayout, LinearLayout tvAll, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cateLayout = cateLayout;
    this.cateRv = cateRv;
    this.clCate = clCate;
    this.emptyLayout = emptyLayout;
    this.filterEntrance = filterEntrance;
    this.filterEntranceTv = filterEntranceTv;
    this.flBanner = flBanner;
    this.indicator = indicator;
    this.llIndicator = llIndicator;
    this.llTab = llTab;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * the root comes back detached.
   */
  @NonNull
  public static FragmentGameLibrary662Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameLibrary662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameLibrary662Binding>inflateInternal(inflater, R.layout.fragment_game_library_662, null, false, component);
  }

  /**
   * With a known parent, the root's layout params are resolved against it; attachToRoot true also
   * adds the root to that parent at once.
   */
  @NonNull
  public static FragmentGameLibrary662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameLibrary662Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameLibrary662Binding>inflateInternal(inflater, R.layout.fragment_game_library_662, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_game_library_662, because the delegate casts its result
   * to this type.
   */
  public static FragmentGameLibrary662Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameLibrary662Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameLibrary662Binding)bind(component, view, R.layout.fragment_game_library_662);
  }
}
