/*
 * Exposes the id-bearing views of item_up_welfare_center_0ysc_list: the content ConstraintLayout,
 * a DownloadButton inside the llDownload LinearLayout region, an icon ImageView and three
 * TextViews. Instances are obtained either by inflating that layout or by attaching to a view that
 * was already inflated. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, with R.layout.item_up_welfare_center_0ysc_list. Overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent(). The constructor
 * assigns each supplied view unchanged, so the view-to-field mapping is set by the subclass.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.a3733.gamebox.download.DownloadButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for item_up_welfare_center_0ysc_list: one field for each view with an id.
 */
public abstract class ItemUpWelfareCenter0yscListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as the project's DownloadButton widget; this class only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvBriefContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * ItemUpWelfareCenter0yscListBindingImpl supplies the views in this order and passes 0 for
   * _localFieldCount, as no field of the layout is observed.
   */
  public ItemUpWelfareCenter0yscListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      DownloadButton downloadButton,
      ImageView ivIcon,
      LinearLayout llDownload,
      TextView tvBriefContent,
      TextView tvName,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.downloadButton = downloadButton;
    this.ivIcon = ivIcon;
    this.llDownload = llDownload;
    this.tvBriefContent = tvBriefContent;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpWelfareCenter0yscListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_0ysc_list, null, false, component);
  }

  @NonNull
  public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params when attachToRoot is false; true adds the root to it
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpWelfareCenter0yscListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged and may be null.
    return ViewDataBinding.<ItemUpWelfareCenter0yscListBinding>inflateInternal(inflater, R.layout.item_up_welfare_center_0ysc_list, root, attachToRoot, component);
  }

  public static ItemUpWelfareCenter0yscListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpWelfareCenter0yscListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this type.
    return (ItemUpWelfareCenter0yscListBinding)bind(component, view, R.layout.item_up_welfare_center_0ysc_list);
  }
}
