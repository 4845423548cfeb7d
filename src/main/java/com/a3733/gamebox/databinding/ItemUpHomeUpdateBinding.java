/*
 * Gives typed access to the seven views of the item_up_home_update layout, including a view of the
 * app's own DownloadButton type. New trees come from the static inflate methods, and existing
 * trees are wrapped by bind. The data binding library builds the concrete subclass in both cases,
 * and its constructor fills every final field once.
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
 * Holds the views of item_up_home_update: one game of the big-update list with its update note.
 */
public abstract class ItemUpHomeUpdateBinding extends ViewDataBinding {
  /**
   * Typed as DownloadButton, so the matching view in the layout must be of that class or the cast
   * in the subclass fails.
   */
  @NonNull
  public final com.a3733.gamebox.download.DownloadButton downloadButton;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout llDownload;

  @NonNull
  public final android.widget.LinearLayout llIcon;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvUpdateText;

  /**
   * A subclass must pass the views in the alphabetical order of the field names. Each argument is
   * stored into its same-named field, so the order must match exactly.
   */
  public ItemUpHomeUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.a3733.gamebox.download.DownloadButton downloadButton,
      android.widget.ImageView ivIcon,
      android.widget.LinearLayout llDownload,
      android.widget.LinearLayout llIcon,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.widget.TextView tvUpdateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.ivIcon = ivIcon;
    this.llDownload = llDownload;
    this.llIcon = llIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUpdateText = tvUpdateText;
  }

  @NonNull
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_up_home_update. root, when given, supplies layout parameters, and the
    // new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemUpHomeUpdateBinding>inflateInternal(inflater, R.layout.item_up_home_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpHomeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the new view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemUpHomeUpdateBinding>inflateInternal(inflater, R.layout.item_up_home_update, null, false, component);
  }

  public static ItemUpHomeUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpHomeUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for views inflated from item_up_home_update; the layout id picks the binding
    // class the library builds.
    return (ItemUpHomeUpdateBinding)bind(component, view, R.layout.item_up_home_update);
  }
}
