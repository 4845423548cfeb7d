/*
 * Gives typed fields for the views of the item_up_home_news layout, so callers reach each child
 * without looking it up by id. The static inflate methods build a new view tree and its binding
 * together, and bind wraps a tree that already exists. Both routes end in the data binding
 * library, which creates the concrete subclass and returns it. The fields are final and set once
 * in the constructor, so a binding always points at the views of the one tree it was made for.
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
 * Holds the views of item_up_home_news: the app-update panel (clUpdate) and the recently played row (clRecentlyPlay).
 */
public abstract class ItemUpHomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clRecentlyPlay;

  @NonNull
  public final android.widget.LinearLayout clTop;

  @NonNull
  public final android.widget.LinearLayout clUpdate;

  @NonNull
  public final android.view.View divideLine;

  @NonNull
  public final android.widget.TextView downloadBtn;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivRecentlyPlay;

  @NonNull
  public final android.widget.LinearLayout llOther;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recentlyPlayRv;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRecentlyPlay;

  @NonNull
  public final android.widget.TextView tvSize;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * A subclass must pass the child views in this exact order, which is the alphabetical order of
   * the field names, because each argument is stored straight into the field of the same name.
   * _localFieldCount is passed to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  public ItemUpHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clRecentlyPlay,
      android.widget.LinearLayout clTop,
      android.widget.LinearLayout clUpdate,
      android.view.View divideLine,
      android.widget.TextView downloadBtn,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivMore,
      android.widget.ImageView ivRecentlyPlay,
      android.widget.LinearLayout llOther,
      androidx.recyclerview.widget.RecyclerView recentlyPlayRv,
      android.widget.TextView tvDesc,
      android.widget.TextView tvName,
      android.widget.TextView tvRecentlyPlay,
      android.widget.TextView tvSize,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecentlyPlay = clRecentlyPlay;
    this.clTop = clTop;
    this.clUpdate = clUpdate;
    this.divideLine = divideLine;
    this.downloadBtn = downloadBtn;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivRecentlyPlay = ivRecentlyPlay;
    this.llOther = llOther;
    this.recentlyPlayRv = recentlyPlayRv;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRecentlyPlay = tvRecentlyPlay;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  /**
   * Supplies the default component registered with DataBindingUtil, so callers don't have to pass
   * one; it can be null when none was set.
   */
  @NonNull
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates item_up_home_news and returns the binding the library builds
    // for it. When attachToRoot is false, root only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<ItemUpHomeNewsBinding>inflateInternal(inflater, R.layout.item_up_home_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new tree gets no layout parameters from a container and stays detached,
    // so the caller must add getRoot() somewhere itself.
    return ViewDataBinding.<ItemUpHomeNewsBinding>inflateInternal(inflater, R.layout.item_up_home_news, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from item_up_home_news, for example one held by
   * a list row, to get its binding without inflating again.
   */
  public static ItemUpHomeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The result is
    // then cast to this type.
    return (ItemUpHomeNewsBinding)bind(component, view, R.layout.item_up_home_news);
  }
}
