/*
 * An abstract holder for R.layout.item_up_mini_game_list with seven public final views: clContent,
 * ivIcon, tvName, hsvBottom, layoutTag, llDownload and downloadButton. A subclass resolves these
 * views and passes them up; the constructor only stores them. The static factories inflate the
 * layout or attach to an existing view through ViewDataBinding.inflateInternal or bind. Where the
 * caller gives no component, they supply DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.download.DownloadButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for item_up_mini_game_list: one field for each view with an id.
 */
public abstract class ItemUpMiniGameListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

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
  public final TextView tvName;

  /**
   * Arguments are matched by position. Passing layoutTag and llDownload in swapped order would
   * still compile, because both are LinearLayouts, but each field would then point at the other
   * view.
   */
  public ItemUpMiniGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      DownloadButton downloadButton,
      ListHorizontalScrollView hsvBottom,
      ImageView ivIcon,
      LinearLayout layoutTag,
      LinearLayout llDownload,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.downloadButton = downloadButton;
    this.hsvBottom = hsvBottom;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.llDownload = llDownload;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemUpMiniGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to the two-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpMiniGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<ItemUpMiniGameListBinding>inflateInternal(inflater, R.layout.item_up_mini_game_list, null, false, component);
  }

  @NonNull
  public static ItemUpMiniGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpMiniGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and attachToRoot decides whether the new view is also added to
    // root.
    return ViewDataBinding.<ItemUpMiniGameListBinding>inflateInternal(inflater, R.layout.item_up_mini_game_list, root, attachToRoot, component);
  }

  public static ItemUpMiniGameListBinding bind(@NonNull View view) {
    // Resolves with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpMiniGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_up_mini_game_list. The cast
    // assumes the view came from that layout.
    return (ItemUpMiniGameListBinding)bind(component, view, R.layout.item_up_mini_game_list);
  }
}
