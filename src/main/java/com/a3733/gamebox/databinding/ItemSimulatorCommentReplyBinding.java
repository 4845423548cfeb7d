/*
 * Gives typed access to the fifteen identified views of item_simulator_comment_reply and inflates
 * or binds that layout. The views include a ConstraintLayout, an avatar and a badge ImageView, a
 * nested RecyclerView, three LinearLayouts and a plain View named divideLine. Unlike the other
 * bindings, its fields follow the constructor's parameter order rather than alphabetical order.
 * Inflate and bind overloads without a component add DataBindingUtil's default component and
 * forward to deprecated overloads, which pass R.layout.item_simulator_comment_reply to the data
 * binding runtime. A concrete subclass fills each final field once through the constructor.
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
 * Binding for item_simulator_comment_reply: one field for each view with an id.
 */
public abstract class ItemSimulatorCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.LinearLayout llUser;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvLandLord;

  @NonNull
  public final android.widget.ImageView ivBadge;

  @NonNull
  public final android.widget.LinearLayout llBody;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvReplyNum;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView replyRecyclerView;

  @NonNull
  public final android.widget.LinearLayout llLoading;

  @NonNull
  public final android.widget.TextView tvExpand;

  @NonNull
  public final android.view.View divideLine;

  /**
   * A subclass must pass the views in this exact order. Seven parameters are TextViews, three are
   * LinearLayouts and two are ImageViews, so a misplaced argument would compile and silently bind
   * a field to the wrong view.
   */
  public ItemSimulatorCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      android.widget.ImageView ivAvatar,
      android.widget.LinearLayout llUser,
      android.widget.TextView tvNickname,
      android.widget.TextView tvLandLord,
      android.widget.ImageView ivBadge,
      android.widget.LinearLayout llBody,
      android.widget.TextView tvContent,
      android.widget.TextView tvTime,
      android.widget.TextView tvLike,
      android.widget.TextView tvReplyNum,
      androidx.recyclerview.widget.RecyclerView replyRecyclerView,
      android.widget.LinearLayout llLoading,
      android.widget.TextView tvExpand,
      android.view.View divideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.llUser = llUser;
    this.tvNickname = tvNickname;
    this.tvLandLord = tvLandLord;
    this.ivBadge = ivBadge;
    this.llBody = llBody;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvLike = tvLike;
    this.tvReplyNum = tvReplyNum;
    this.replyRecyclerView = replyRecyclerView;
    this.llLoading = llLoading;
    this.tvExpand = tvExpand;
    this.divideLine = divideLine;
  }

  @NonNull
  public static ItemSimulatorCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached, and its XML layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ItemSimulatorCommentReplyBinding>inflateInternal(inflater, R.layout.item_simulator_comment_reply, null, false, component);
  }

  @NonNull
  public static ItemSimulatorCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the binding still refers to the
    // inflated layout's own views.
    return ViewDataBinding.<ItemSimulatorCommentReplyBinding>inflateInternal(inflater, R.layout.item_simulator_comment_reply, root, attachToRoot, component);
  }

  public static ItemSimulatorCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimulatorCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_simulator_comment_reply; the runtime finds
    // the binding through the view's layout tag.
    return (ItemSimulatorCommentReplyBinding)bind(component, view, R.layout.item_simulator_comment_reply);
  }
}
