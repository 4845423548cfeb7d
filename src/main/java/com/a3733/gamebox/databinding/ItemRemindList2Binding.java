/*
 * Gives typed access to the four identified views of item_remind_list2 and inflates or binds that
 * layout. The views are a game icon, a game name, a server text and a RemindMeButton from the
 * app's widget package. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component. They forward to deprecated overloads that pass
 * R.layout.item_remind_list2 to the data binding runtime. Fields are final and filled once by the
 * constructor, which the concrete subclass calls.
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
 * Binding for item_remind_list2: one field for each view with an id.
 */
public abstract class ItemRemindList2Binding extends ViewDataBinding {
  @NonNull
  public final com.a3733.gamebox.widget.RemindMeButton btnRemindMe;

  @NonNull
  public final android.widget.ImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvServer;

  /**
   * Arguments come in field-name order. tvGameName and tvServer are both TextViews, so only the
   * caller's order decides which view each field gets.
   */
  public ItemRemindList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.a3733.gamebox.widget.RemindMeButton btnRemindMe,
      android.widget.ImageView ivGameIcon,
      android.widget.TextView tvGameName,
      android.widget.TextView tvServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemindMe = btnRemindMe;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvServer = tvServer;
  }

  @NonNull
  public static ItemRemindList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ItemRemindList2Binding>inflateInternal(inflater, R.layout.item_remind_list2, null, false, component);
  }

  @NonNull
  public static ItemRemindList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root is used only to resolve the XML root's layout
    // parameters; with true, the inflated root is also added to it.
    return ViewDataBinding.<ItemRemindList2Binding>inflateInternal(inflater, R.layout.item_remind_list2, root, attachToRoot, component);
  }

  public static ItemRemindList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemindList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_remind_list2.
    return (ItemRemindList2Binding)bind(component, view, R.layout.item_remind_list2);
  }
}
