/*
 * Gives typed access to item_up_transverse_list: the included layout_up_index_top as its own
 * binding (layoutTop) and two LinearLayouts, ll and llBottom. The inflate overloads pass
 * R.layout.item_up_transverse_list to ViewDataBinding.inflateInternal, and the bind overloads pass
 * it to ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default
 * component. The constructor stores the three references, and the subclass keeps layoutTop's
 * rebinding and lifecycle tied to this binding.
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
 * Holds the views of item_up_transverse_list: a section header, a horizontally scrolling row (ll) and a bottom area.
 */
public abstract class ItemUpTransverseListBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; its views are reached through its own fields, and
   * ItemUpTransverseListBindingImpl forwards invalidation, pending checks and lifecycle owner to
   * it.
   */
  @NonNull
  public final com.a3733.gamebox.databinding.LayoutUpIndexTopBinding layoutTop;

  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  /**
   * The subclass passes 1 for _localFieldCount and hands over the nested binding already built by
   * mapBindings.
   */
  public ItemUpTransverseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.a3733.gamebox.databinding.LayoutUpIndexTopBinding layoutTop,
      android.widget.LinearLayout ll,
      android.widget.LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.ll = ll;
    this.llBottom = llBottom;
  }

  @NonNull
  public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id sent to inflateInternal decides which concrete binding is created; a non-null
    // root with attachToRoot false supplies layout params without attaching the view.
    return ViewDataBinding.<ItemUpTransverseListBinding>inflateInternal(inflater, R.layout.item_up_transverse_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpTransverseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemUpTransverseListBinding>inflateInternal(inflater, R.layout.item_up_transverse_list, null, false, component);
  }

  public static ItemUpTransverseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpTransverseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type after ViewDataBinding.bind has chosen the binding class from
    // the layout id.
    return (ItemUpTransverseListBinding)bind(component, view, R.layout.item_up_transverse_list);
  }
}
