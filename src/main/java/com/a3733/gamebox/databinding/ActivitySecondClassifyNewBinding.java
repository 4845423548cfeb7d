/*
 * Holds typed references to ten views of activity_second_classify_new, among them a RecyclerView,
 * a ConstraintLayout, a FrameLayout and an HMEmptyLayout, plus the static factories for the
 * layout. The component-free inflate and bind overloads look up DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call inflateInternal or the base bind with
 * R.layout.activity_second_classify_new. The constructor only stores views that the subclass has
 * already found and cast.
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
 * Binding for activity_second_classify_new: one field for each view with an id.
 */
public abstract class ActivitySecondClassifyNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRightContent;

  @NonNull
  public final cn.melsavio.libraries.widget.HMEmptyLayout emptyLayout;

  @NonNull
  public final android.widget.LinearLayout filterEntrance;

  @NonNull
  public final android.widget.TextView filterEntranceTv;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivRightSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView leftCateRv;

  @NonNull
  public final android.widget.FrameLayout llTab;

  @NonNull
  public final android.widget.LinearLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvTitle;


  /**
   * The ten view parameters must come in this exact order, since
   * ActivitySecondClassifyNewBindingImpl passes bindings[1] to bindings[10] positionally.
   */
  public ActivitySecondClassifyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRightContent,
      cn.melsavio.libraries.widget.HMEmptyLayout emptyLayout,
      android.widget.LinearLayout filterEntrance,
      android.widget.TextView filterEntranceTv,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivRightSearch,
      androidx.recyclerview.widget.RecyclerView leftCateRv,
      android.widget.FrameLayout llTab,
      android.widget.LinearLayout titleLayout,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRightContent = clRightContent;
    this.emptyLayout = emptyLayout;
    this.filterEntrance = filterEntrance;
    this.filterEntranceTv = filterEntranceTv;
    this.ivBack = ivBack;
    this.ivRightSearch = ivRightSearch;
    this.leftCateRv = leftCateRv;
    this.llTab = llTab;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySecondClassifyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondClassifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the result's root view has no parent yet, and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<ActivitySecondClassifyNewBinding>inflateInternal(inflater, R.layout.activity_second_classify_new, null, false, component);
  }

  @NonNull
  public static ActivitySecondClassifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the four-argument overload inflate the same
    // layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondClassifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; root may also be null, in which
    // case no parent is used.
    return ViewDataBinding.<ActivitySecondClassifyNewBinding>inflateInternal(inflater, R.layout.activity_second_classify_new, root, attachToRoot, component);
  }

  public static ActivitySecondClassifyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondClassifyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id, so the view should be an
    // inflated activity_second_classify_new root.
    return (ActivitySecondClassifyNewBinding)bind(component, view, R.layout.activity_second_classify_new);
  }
}
