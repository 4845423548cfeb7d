/*
 * Holds references to the views of the item_up_search_list layout and offers static factories that
 * inflate it or wrap an existing view. It has the same row views as ItemUpGameListBinding except
 * guideline and ivNew. It adds llCoupon, llEntrance, llGift, llToolbox, tvOneKey and
 * flRightBtnLayout. Factories without a component argument supply DataBindingUtil's default
 * component and forward to deprecated overloads, which pass R.layout.item_up_search_list to
 * ViewDataBinding.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ItemUpSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgDeducePercent;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLabelDeduce;

  @NonNull
  public final DownloadButton downloadButton;

  /**
   * Present here but not in ItemUpGameListBinding, so code shared between the two rows cannot rely
   * on it.
   */
  @NonNull
  public final FrameLayout flRightBtnLayout;

  /**
   * Both guidelines here are typed as Guideline; unlike the game list item, this item has no
   * guideline field typed as a plain View.
   */
  @NonNull
  public final Guideline hGuideline;

  @NonNull
  public final ListHorizontalScrollView hsvBottom;

  @NonNull
  public final ListHorizontalScrollView hsvCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSend648;

  @NonNull
  public final ImageView ivTitleNew;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llEntrance;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llToolbox;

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
  public final TextView tvOneKey;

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
   * Stores each view reference passed in. Subclasses must supply the views in exactly this order,
   * because many arguments share a type and a swapped pair would still compile.
   */
  public ItemUpSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgDeducePercent, ConstraintLayout clContent, ConstraintLayout clLabelDeduce,
      DownloadButton downloadButton, FrameLayout flRightBtnLayout, Guideline hGuideline,
      ListHorizontalScrollView hsvBottom, ListHorizontalScrollView hsvCenter, ImageView ivIcon,
      ImageView ivSend648, ImageView ivTitleNew, LinearLayout layoutTag, LinearLayout llCenter,
      LinearLayout llCoupon, LinearLayout llDownload, LinearLayout llEntrance,
      LinearLayout llGift, LinearLayout llTitle, LinearLayout llToolbox, TextView tvBottomText,
      TextView tvDeducePercent, TextView tvDiscount, TextView tvHot, TextView tvName,
      TextView tvOneKey, TextView tvRank, TextView tvServerDate, TextView tvSubTitle,
      TextView tvSubscribe, TextView tvTimeServer, TextView tvType, Guideline vGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDeducePercent = bgDeducePercent;
    this.clContent = clContent;
    this.clLabelDeduce = clLabelDeduce;
    this.downloadButton = downloadButton;
    this.flRightBtnLayout = flRightBtnLayout;
    this.hGuideline = hGuideline;
    this.hsvBottom = hsvBottom;
    this.hsvCenter = hsvCenter;
    this.ivIcon = ivIcon;
    this.ivSend648 = ivSend648;
    this.ivTitleNew = ivTitleNew;
    this.layoutTag = layoutTag;
    this.llCenter = llCenter;
    this.llCoupon = llCoupon;
    this.llDownload = llDownload;
    this.llEntrance = llEntrance;
    this.llGift = llGift;
    this.llTitle = llTitle;
    this.llToolbox = llToolbox;
    this.tvBottomText = tvBottomText;
    this.tvDeducePercent = tvDeducePercent;
    this.tvDiscount = tvDiscount;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvOneKey = tvOneKey;
    this.tvRank = tvRank;
    this.tvServerDate = tvServerDate;
    this.tvSubTitle = tvSubTitle;
    this.tvSubscribe = tvSubscribe;
    this.tvTimeServer = tvTimeServer;
    this.tvType = tvType;
    this.vGuideline = vGuideline;
  }

  /**
   * Inflates item_up_search_list; root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static ItemUpSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemUpSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, which must be the root of item_up_search_list.
   */
  @NonNull
  public static ItemUpSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflation path: the layout id decides which binding ViewDataBinding builds, and a null
   * component is accepted.
   */
  @Deprecated
  @NonNull
  public static ItemUpSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpSearchListBinding>inflateInternal(inflater, R.layout.item_up_search_list, root, attachToRoot, component);
  }

  /**
   * Works like the four-argument overload, but with a null parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static ItemUpSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpSearchListBinding>inflateInternal(inflater, R.layout.item_up_search_list, null, false, component);
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static ItemUpSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpSearchListBinding)bind(component, view, R.layout.item_up_search_list);
  }
}
