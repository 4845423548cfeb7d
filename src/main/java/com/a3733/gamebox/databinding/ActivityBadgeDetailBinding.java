/*
 * Gives typed access to the views of the activity_badge_detail layout. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.activity_badge_detail. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that
 * take it. The view fields are final and set once by the constructor, which a subclass calls with
 * the views it found in the layout.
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
 * Binding for activity_badge_detail: one field for each view with an id.
 */
public abstract class ActivityBadgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBadge;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvGetNumber;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  /**
   * The parameters after _localFieldCount come in alphabetical order of the field names. A
   * subclass must pass each view in the matching slot, or fields end up holding the wrong views.
   */
  public ActivityBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBadge,
      android.widget.TextView tvDesc,
      android.widget.TextView tvGetNumber,
      android.widget.TextView tvName,
      android.widget.TextView tvStatus,
      android.widget.TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.tvDesc = tvDesc;
    this.tvGetNumber = tvGetNumber;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the view tree is created detached from any parent.
    return ViewDataBinding.<ActivityBadgeDetailBinding>inflateInternal(inflater, R.layout.activity_badge_detail, null, false, component);
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; root also supplies the layout
    // params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeDetailBinding>inflateInternal(inflater, R.layout.activity_badge_detail, root, attachToRoot, component);
  }

  public static ActivityBadgeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBadgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so it expects the root view of
    // an activity_badge_detail tree.
    return (ActivityBadgeDetailBinding)bind(component, view, R.layout.activity_badge_detail);
  }
}
