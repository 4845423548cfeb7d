/*
 * Gives typed access to the tab strip and pager of the activity_new_app_manager layout. Both
 * fields are typed with the support-library TabLayout and ViewPager classes. Every inflate and
 * bind overload ends in a ViewDataBinding call with R.layout.activity_new_app_manager; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * The fields are final and set once by the constructor that a subclass calls.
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
 * Binding for activity_new_app_manager: one field for each view with an id.
 */
public abstract class ActivityNewAppManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.support.design.widget.TabLayout tabLayout;

  @NonNull
  public final android.support.v4.view.ViewPager viewPager;

  /**
   * The views come in alphabetical order of the field names, tabLayout then viewPager; a subclass
   * must pass them in that order.
   */
  public ActivityNewAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.design.widget.TabLayout tabLayout,
      android.support.v4.view.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNewAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the tree detached from any parent.
    return ViewDataBinding.<ActivityNewAppManagerBinding>inflateInternal(inflater, R.layout.activity_new_app_manager, null, false, component);
  }

  @NonNull
  public static ActivityNewAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, which also supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAppManagerBinding>inflateInternal(inflater, R.layout.activity_new_app_manager, root, attachToRoot, component);
  }

  public static ActivityNewAppManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAppManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout id, so it expects the root view of an
    // activity_new_app_manager tree.
    return (ActivityNewAppManagerBinding)bind(component, view, R.layout.activity_new_app_manager);
  }
}
