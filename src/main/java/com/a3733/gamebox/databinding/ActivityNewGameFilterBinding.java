/*
 * Holds typed references to four views of activity_new_game_filter and offers static ways to get a
 * binding for that layout. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those inflate
 * R.layout.activity_new_game_filter through inflateInternal, or bind an already inflated tree.
 * ActivityNewGameFilterBindingImpl supplies the views through the constructor.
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
 * Binding for activity_new_game_filter: one field for each view with an id.
 */
public abstract class ActivityNewGameFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMineGame;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.LinearLayout titleLayout;

  /**
   * The views arrive already cast by the subclass, which reads them from the tree;
   * _localFieldCount is how many observable fields the subclass watches.
   */
  public ActivityNewGameFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivMineGame,
      android.widget.ImageView ivSearch,
      android.widget.LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMineGame = ivMineGame;
    this.ivSearch = ivSearch;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityNewGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller adds
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityNewGameFilterBinding>inflateInternal(inflater, R.layout.activity_new_game_filter, null, false, component);
  }

  @NonNull
  public static ActivityNewGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with a null
    // root there is no parent to attach to.
    return ViewDataBinding.<ActivityNewGameFilterBinding>inflateInternal(inflater, R.layout.activity_new_game_filter, root, attachToRoot, component);
  }

  public static ActivityNewGameFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGameFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_new_game_filter, since the result is
    // cast to this type.
    return (ActivityNewGameFilterBinding)bind(component, view, R.layout.activity_new_game_filter);
  }
}
