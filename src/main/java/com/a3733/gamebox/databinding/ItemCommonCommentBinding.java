/*
 * Abstract binding for the comment item layout, holding one final reference per view with an id,
 * from the content container and avatar through the image grid to the reply list. Its static
 * factories either inflate R.layout.item_common_comment or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with that layout id. Those calls
 * pick the concrete subclass, which fills these fields through the constructor below.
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
 * Binding for item_common_comment: one field for each view with an id.
 */
public abstract class ItemCommonCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clContent;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.ImageView ivBadge;

  @NonNull
  public final android.widget.TextView tvPlayTime;

  @NonNull
  public final android.widget.TextView tvCommentTitle;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final com.a3733.cwbgamebox.widget.ImageGridLayout imageGridLayout;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvReplyNum;

  @NonNull
  public final android.widget.LinearLayout llReplys;

  /**
   * Fields are assigned straight from the parameters, so a caller must pass views in exactly this
   * order. _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
   * it; the concrete subclass passes 0.
   */
  public ItemCommonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clContent,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvNickname,
      android.widget.ImageView ivBadge,
      android.widget.TextView tvPlayTime,
      android.widget.TextView tvCommentTitle,
      android.widget.TextView tvContent,
      com.a3733.cwbgamebox.widget.ImageGridLayout imageGridLayout,
      android.widget.TextView tvTime,
      android.widget.TextView tvLike,
      android.widget.TextView tvReplyNum,
      android.widget.LinearLayout llReplys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivBadge = ivBadge;
    this.tvPlayTime = tvPlayTime;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.imageGridLayout = imageGridLayout;
    this.tvTime = tvTime;
    this.tvLike = tvLike;
    this.tvReplyNum = tvReplyNum;
    this.llReplys = llReplys;
  }

  /**
   * Uses DataBindingUtil's app-wide default component, which is null unless one was set. It
   * inflates with no parent, so the layout params written on the root in XML are not applied.
   */
  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonCommentBinding>inflateInternal(inflater, R.layout.item_common_comment, null, false, component);
  }

  /**
   * Passing the list's parent as root keeps the row's layout params even with attachToRoot false,
   * which is the usual choice when a RecyclerView adapter creates rows.
   */
  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonCommentBinding>inflateInternal(inflater, R.layout.item_common_comment, root, attachToRoot, component);
  }

  public static ItemCommonCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the concrete comment binding as the object
    // returned.
    return (ItemCommonCommentBinding)bind(component, view, R.layout.item_common_comment);
  }
}
