/*
 * Holds references to the views of the item_up_game_list layout so callers can reach them without
 * looking them up, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Factories without a component argument fill in DataBindingUtil's
 * default component and forward to deprecated overloads, which pass the layout id to
 * ViewDataBinding to build the binding. Every field is final and set once in the constructor, so
 * an instance keeps pointing at the view tree it was built from. The rank list item binding embeds
 * this type as its nested gameView.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public abstract class ItemUpGameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgDeducePercent;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLabelDeduce;

  @NonNull
  public final DownloadButton downloadButton;

  /**
   * Typed as a plain View rather than Guideline, unlike hGuideline and vGuideline, so
   * Guideline-specific methods need a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final Guideline hGuideline;

  @NonNull
  public final ListHorizontalScrollView hsvBottom;

  @NonNull
  public final ListHorizontalScrollView hsvCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivSend648;

  @NonNull
  public final ImageView ivTitleNew;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvDeducePercent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvServerDate;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTimeServer;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final Guideline vGuideline;

  /**
   * Stores each view reference the subclass has already resolved; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks, and the list item
   * implementation passes 0.
   */
  public ItemUpGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgDeducePercent, ConstraintLayout clContent, ConstraintLayout clLabelDeduce,
      DownloadButton downloadButton, View guideline, Guideline hGuideline,
      ListHorizontalScrollView hsvBottom, ListHorizontalScrollView hsvCenter, ImageView ivIcon,
      ImageView ivNew, ImageView ivSend648, ImageView ivTitleNew, LinearLayout layoutTag,
      LinearLayout llCenter, LinearLayout llDownload, LinearLayout llTitle, TextView tvBottomText,
      TextView tvDeducePercent, TextView tvDiscount, TextView tvHot, TextView tvName,
      TextView tvRank, TextView tvServerDate, TextView tvSubTitle, TextView tvSubscribe,
      TextView tvTimeServer, TextView tvType, Guideline vGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDeducePercent = bgDeducePercent;
    this.clContent = clContent;
    this.clLabelDeduce = clLabelDeduce;
    this.downloadButton = downloadButton;
    this.guideline = guideline;
    this.hGuideline = hGuideline;
    this.hsvBottom = hsvBottom;
    this.hsvCenter = hsvCenter;
    this.ivIcon = ivIcon;
    this.ivNew = ivNew;
    this.ivSend648 = ivSend648;
    this.ivTitleNew = ivTitleNew;
    this.layoutTag = layoutTag;
    this.llCenter = llCenter;
    this.llDownload = llDownload;
    this.llTitle = llTitle;
    this.tvBottomText = tvBottomText;
    this.tvDeducePercent = tvDeducePercent;
    this.tvDiscount = tvDiscount;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvServerDate = tvServerDate;
    this.tvSubTitle = tvSubTitle;
    this.tvSubscribe = tvSubscribe;
    this.tvTimeServer = tvTimeServer;
    this.tvType = tvType;
    this.vGuideline = vGuideline;
  }

  /**
   * Follows LayoutInflater's contract: root supplies layout params, and attachToRoot decides
   * whether the inflated view is also added to it.
   */
  @NonNull
  public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_up_game_list, because that layout id is what the
   * lookup uses.
   */
  @NonNull
  public static ItemUpGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflation path for the three-argument overload; the layout id decides which binding
   * ViewDataBinding builds, and component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpGameListBinding>inflateInternal(inflater, R.layout.item_up_game_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpGameListBinding>inflateInternal(inflater, R.layout.item_up_game_list, null, false, component);
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id and casts the result to this abstract
   * type.
   */
  @Deprecated
  public static ItemUpGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpGameListBinding)bind(component, view, R.layout.item_up_game_list);
  }
}
