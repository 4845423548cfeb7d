/*
 * An abstract holder for R.layout.item_up_new_game_list with eleven public final views, among them
 * five TextViews, three LinearLayouts, an ImageView, a ListHorizontalScrollView and a
 * DownloadButton. A subclass resolves these views and passes them in; the constructor only stores
 * them. The static factories inflate the layout or attach to an existing view through
 * ViewDataBinding.inflateInternal or bind. Where no component is given, they supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.download.DownloadButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for item_up_new_game_list: one field for each view with an id.
 */
public abstract class ItemUpNewGameListBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ListHorizontalScrollView hsvBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvName;

  /**
   * In the concrete binding this field is filled from the view with id tv_sub_title, even though
   * the field name is camel case.
   */
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvType;

  /**
   * Five TextViews arrive in a row, so position alone separates tvName, tvSubTitle, tvTitle,
   * tvTitle2 and tvType. A subclass that swaps two of them still compiles, but the text then shows
   * in the wrong view.
   */
  public ItemUpNewGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton downloadButton,
      ListHorizontalScrollView hsvBottom,
      ImageView ivIcon,
      LinearLayout layoutTag,
      LinearLayout llDownload,
      LinearLayout llTop,
      TextView tvName,
      TextView tvSubTitle,
      TextView tvTitle,
      TextView tvTitle2,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.hsvBottom = hsvBottom;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.llDownload = llDownload;
    this.llTop = llTop;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout params.
    return ViewDataBinding.<ItemUpNewGameListBinding>inflateInternal(inflater, R.layout.item_up_new_game_list, null, false, component);
  }

  @NonNull
  public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot also adds the new view to root when true.
    return ViewDataBinding.<ItemUpNewGameListBinding>inflateInternal(inflater, R.layout.item_up_new_game_list, root, attachToRoot, component);
  }

  public static ItemUpNewGameListBinding bind(@NonNull View view) {
    // Resolves with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpNewGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_up_new_game_list. The cast relies on that
    // origin.
    return (ItemUpNewGameListBinding)bind(component, view, R.layout.item_up_new_game_list);
  }
}
