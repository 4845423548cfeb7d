/*
 * Gives typed access to the six views of view_comment_reply2: the LinearLayout clContent and five
 * text views. The inflate overloads build the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view tree that already exists. The overloads without a component pass
 * DataBindingUtil's default one to their deprecated counterparts. The subclass finds the views and
 * passes them to the constructor.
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
 * Binding for view_comment_reply2: one field for each view with an id.
 */
public abstract class ViewCommentReply2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clContent;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvReplyNum;

  /**
   * Stores the views in the order given. The subclass passes clContent from slot 0, which is the
   * root, and the text views from slots 1 to 5.
   */
  public ViewCommentReply2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clContent,
      android.widget.TextView tvContent,
      android.widget.TextView tvAll,
      android.widget.TextView tvDate,
      android.widget.TextView tvLike,
      android.widget.TextView tvReplyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvContent = tvContent;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvReplyNum = tvReplyNum;
  }

  @NonNull
  public static ViewCommentReply2Binding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and then inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommentReply2Binding>inflateInternal(inflater, R.layout.view_comment_reply2, null, false, component);
  }

  @NonNull
  public static ViewCommentReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself. With true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommentReply2Binding>inflateInternal(inflater, R.layout.view_comment_reply2, root, attachToRoot, component);
  }

  public static ViewCommentReply2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommentReply2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the tree was inflated from view_comment_reply2.
    return (ViewCommentReply2Binding)bind(component, view, R.layout.view_comment_reply2);
  }
}
