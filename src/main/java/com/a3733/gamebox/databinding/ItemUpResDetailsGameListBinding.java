/*
 * Exposes the six id-bearing views of the item_up_res_details_game_list layout (an icon ImageView,
 * a plain View named line, and four TextViews) as final fields. Instances come from inflating that
 * layout or from attaching to a view that is already inflated. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each with
 * this layout id. The overloads without a component argument pass DataBindingUtil's default
 * component. The constructor only stores the views it is handed, so the subclass decides which
 * found view goes into which field.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for item_up_res_details_game_list: one field for each view with an id.
 */
public abstract class ItemUpResDetailsGameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Called by ItemUpResDetailsGameListBindingImpl after it has located the views; that subclass
   * passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  public ItemUpResDetailsGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      View line,
      TextView tvDate,
      TextView tvName,
      TextView tvSize,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so the root is inflated with
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root belongs to no container; the
    // caller must add it wherever it is shown.
    return ViewDataBinding.<ItemUpResDetailsGameListBinding>inflateInternal(inflater, R.layout.item_up_res_details_game_list, null, false, component);
  }

  @NonNull
  public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpResDetailsGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpResDetailsGameListBinding>inflateInternal(inflater, R.layout.item_up_res_details_game_list, root, attachToRoot, component);
  }

  public static ItemUpResDetailsGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpResDetailsGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this view; the result is cast
    // to this abstract type.
    return (ItemUpResDetailsGameListBinding)bind(component, view, R.layout.item_up_res_details_game_list);
  }
}
