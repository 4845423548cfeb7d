/*
 * Gives typed access to the reply bar of the comment detail screen: an EditText for typing and a
 * TextView beside it. Callers get an instance from an inflate overload, which builds the layout's
 * views, or from a bind overload, which wraps views that already exist. Each path ends in
 * ViewDataBinding, which creates the concrete subclass and hands it the two views. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts.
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
 * Binding for layout_comment_detail_bottom: one field for each view with an id.
 */
public abstract class LayoutCommentDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etReply;

  @NonNull
  public final android.widget.TextView tvReply;

  /**
   * Only stores the views it is given. The subclass finds them in the view tree and passes them
   * in, and the local field count goes straight to ViewDataBinding.
   */
  public LayoutCommentDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etReply,
      android.widget.TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReply = etReply;
    this.tvReply = tvReply;
  }

  @NonNull
  public static LayoutCommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root view comes back detached and the
    // caller must place it in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentDetailBottomBinding>inflateInternal(inflater, R.layout.layout_comment_detail_bottom, null, false, component);
  }

  @NonNull
  public static LayoutCommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentDetailBottomBinding>inflateInternal(inflater, R.layout.layout_comment_detail_bottom, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The cast below assumes
   * that tree was built from layout_comment_detail_bottom.
   */
  public static LayoutCommentDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommentDetailBottomBinding)bind(component, view, R.layout.layout_comment_detail_bottom);
  }
}
