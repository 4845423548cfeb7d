/*
 * Holds typed references to 32 views of activity_up_comment_details2, plus a nested binding for
 * its included bottom bar, and offers static factories for the layout. The inflate and bind
 * overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call inflateInternal or the base bind with
 * R.layout.activity_up_comment_details2. Unlike the other fields, llBottom is not handed in by the
 * subclass: the constructor finds it by id inside the root and binds it itself.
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
 * Binding for activity_up_comment_details2: one field for each view with an id.
 */
public abstract class ActivityUpCommentDetails2Binding extends ViewDataBinding {
  /** The included bottom bar (layout_comment_detail_bottom), bound on its own. */
  @NonNull
  public final LayoutCommentDetailBottomBinding llBottom;

  /**
   * Fields from toolbar down follow the constructor's parameter order, which
   * ActivityUpCommentDetails2BindingImpl fills from bindings[1] to bindings[32].
   */
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView ivMore;

  /**
   * Declared as a plain View, so any view type under the toolbarLine id satisfies the cast.
   */
  @NonNull
  public final android.view.View toolbarLine;

  /**
   * One of two SwipeRefreshLayout fields, each bound to its own id.
   */
  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final android.support.design.widget.CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final android.support.design.widget.AppBarLayout mAppBarLayout;

  @NonNull
  public final android.widget.LinearLayout clGame;

  @NonNull
  public final android.widget.ImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvGameTitle;

  @NonNull
  public final android.widget.TextView tvDescribe;

  @NonNull
  public final android.widget.HorizontalScrollView hsvBottom;

  @NonNull
  public final android.widget.LinearLayout layoutTag;

  /**
   * A DownloadButton from the app's magic.download package, so the layout must use that class
   * under downloadBtn for the subclass cast to succeed.
   */
  @NonNull
  public final com.a3733.gamebox.magic.download.DownloadButton downloadBtn;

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
  public final android.widget.TextView richTextView;

  @NonNull
  public final android.widget.TextView tvClickServer;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvDevice;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvReplyNum;

  @NonNull
  public final android.widget.TextView tvBottomComment;

  @NonNull
  public final android.widget.TextView tvTabCommentNum;

  @NonNull
  public final android.widget.TextView tvPositiveOrder;

  @NonNull
  public final android.widget.TextView tvReverseOrder;

  /**
   * Together with recyclerView and emptyLayout, this uses the same view types and id names as
   * FragmentUpRecyclerBinding's three fields.
   */
  @NonNull
  public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final com.a3733.cwbgamebox.widget.VBRecyclerView recyclerView;

  @NonNull
  public final cn.melsavio.libraries.widget.HMEmptyLayout emptyLayout;

  /**
   * A FrameLayout, distinct from the HMEmptyLayout held in emptyLayout.
   */
  @NonNull
  public final android.widget.FrameLayout mHMEmptyLayout;

  /**
   * _localFieldCount goes to the base class; the 32 views must arrive already cast and in this
   * order.
   */
  public ActivityUpCommentDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.Toolbar toolbar,
      android.widget.ImageView ivMore,
      android.view.View toolbarLine,
      android.support.v4.widget.SwipeRefreshLayout refreshLayout,
      android.support.design.widget.CoordinatorLayout mCoordinatorLayout,
      android.support.design.widget.AppBarLayout mAppBarLayout,
      android.widget.LinearLayout clGame,
      android.widget.ImageView ivGameIcon,
      android.widget.TextView tvGameTitle,
      android.widget.TextView tvDescribe,
      android.widget.HorizontalScrollView hsvBottom,
      android.widget.LinearLayout layoutTag,
      com.a3733.gamebox.magic.download.DownloadButton downloadBtn,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvNickname,
      android.widget.ImageView ivBadge,
      android.widget.TextView tvPlayTime,
      android.widget.TextView tvCommentTitle,
      android.widget.TextView richTextView,
      android.widget.TextView tvClickServer,
      android.widget.TextView tvTime,
      android.widget.TextView tvDevice,
      android.widget.TextView tvLike,
      android.widget.TextView tvReplyNum,
      android.widget.TextView tvBottomComment,
      android.widget.TextView tvTabCommentNum,
      android.widget.TextView tvPositiveOrder,
      android.widget.TextView tvReverseOrder,
      android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout,
      com.a3733.cwbgamebox.widget.VBRecyclerView recyclerView,
      cn.melsavio.libraries.widget.HMEmptyLayout emptyLayout,
      android.widget.FrameLayout mHMEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The included bottom bar is found by R.id.llBottom inside _root and wrapped by
    // LayoutCommentDetailBottomBinding.bind. It therefore gets its own binding object rather than
    // a slot in the subclass's bindings array, and the id is expected in the inflated tree.
    this.llBottom = LayoutCommentDetailBottomBinding.bind(_root.findViewById(R.id.llBottom));
    this.toolbar = toolbar;
    this.ivMore = ivMore;
    this.toolbarLine = toolbarLine;
    this.refreshLayout = refreshLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mAppBarLayout = mAppBarLayout;
    this.clGame = clGame;
    this.ivGameIcon = ivGameIcon;
    this.tvGameTitle = tvGameTitle;
    this.tvDescribe = tvDescribe;
    this.hsvBottom = hsvBottom;
    this.layoutTag = layoutTag;
    this.downloadBtn = downloadBtn;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivBadge = ivBadge;
    this.tvPlayTime = tvPlayTime;
    this.tvCommentTitle = tvCommentTitle;
    this.richTextView = richTextView;
    this.tvClickServer = tvClickServer;
    this.tvTime = tvTime;
    this.tvDevice = tvDevice;
    this.tvLike = tvLike;
    this.tvReplyNum = tvReplyNum;
    this.tvBottomComment = tvBottomComment;
    this.tvTabCommentNum = tvTabCommentNum;
    this.tvPositiveOrder = tvPositiveOrder;
    this.tvReverseOrder = tvReverseOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.mHMEmptyLayout = mHMEmptyLayout;
  }

  @NonNull
  public static ActivityUpCommentDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpCommentDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false leave the inflated tree detached; llBottom is still found
    // because the lookup searches inside the new root, not a parent.
    return ViewDataBinding.<ActivityUpCommentDetails2Binding>inflateInternal(inflater, R.layout.activity_up_comment_details2, null, false, component);
  }

  @NonNull
  public static ActivityUpCommentDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpCommentDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root before the binding
    // is returned.
    return ViewDataBinding.<ActivityUpCommentDetails2Binding>inflateInternal(inflater, R.layout.activity_up_comment_details2, root, attachToRoot, component);
  }

  public static ActivityUpCommentDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpCommentDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_up_comment_details2 tree; the base bind
    // chooses the binding class by this layout id.
    return (ActivityUpCommentDetails2Binding)bind(component, view, R.layout.activity_up_comment_details2);
  }
}
