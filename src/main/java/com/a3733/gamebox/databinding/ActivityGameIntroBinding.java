/*
 * Gives typed access to the views of the activity_game_intro layout: a LinearLayout, a
 * RecyclerView and a TextView. The inflate and bind overloads all end in a ViewDataBinding call
 * with R.layout.activity_game_intro. The ones without a component fill in
 * DataBindingUtil.getDefaultComponent(). Fields are final and set once by the constructor that a
 * subclass calls.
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
 * Binding for activity_game_intro: one field for each view with an id.
 */
public abstract class ActivityGameIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llDetailInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDetailInfo;

  @NonNull
  public final android.widget.TextView tvGameIntro;

  /**
   * The views arrive in alphabetical order of the field names; a subclass must keep that order.
   */
  public ActivityGameIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llDetailInfo,
      androidx.recyclerview.widget.RecyclerView rvDetailInfo,
      android.widget.TextView tvGameIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetailInfo = llDetailInfo;
    this.rvDetailInfo = rvDetailInfo;
    this.tvGameIntro = tvGameIntro;
  }

  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the tree detached from any parent.
    return ViewDataBinding.<ActivityGameIntroBinding>inflateInternal(inflater, R.layout.activity_game_intro, null, false, component);
  }

  @NonNull
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, which also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameIntroBinding>inflateInternal(inflater, R.layout.activity_game_intro, root, attachToRoot, component);
  }

  public static ActivityGameIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout id, so it expects the root view of an
    // activity_game_intro tree.
    return (ActivityGameIntroBinding)bind(component, view, R.layout.activity_game_intro);
  }
}
