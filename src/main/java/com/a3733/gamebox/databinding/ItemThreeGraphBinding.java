/*
 * Declares typed handles for item_three_graph's root and three image views. Static helpers inflate
 * the layout or wrap an existing view as this binding. Every helper ends in either inflateInternal
 * or bind with R.layout.item_three_graph. Those without a component argument pass
 * DataBindingUtil's default component.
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
 * Holds the views of item_three_graph: three action images, one large and two small. clContent is the root.
 */
public abstract class ItemThreeGraphBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clContent;

  @NonNull
  public final android.widget.ImageView ivAction;

  @NonNull
  public final android.widget.ImageView ivAction1;

  @NonNull
  public final android.widget.ImageView ivAction2;

  /**
   * The local field count sizes the slots the base class keeps for observed fields; the subclass
   * passes 0.
   */
  public ItemThreeGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clContent,
      android.widget.ImageView ivAction,
      android.widget.ImageView ivAction1,
      android.widget.ImageView ivAction2) {
    // Fields are final and assigned once here from the subclass's slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAction = ivAction;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
  }

  @NonNull
  public static ItemThreeGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; true also adds the new
    // tree to root.
    return ViewDataBinding.<ItemThreeGraphBinding>inflateInternal(inflater, R.layout.item_three_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThreeGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to add the root view.
    return ViewDataBinding.<ItemThreeGraphBinding>inflateInternal(inflater, R.layout.item_three_graph, null, false, component);
  }

  public static ItemThreeGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreeGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the given view and narrows it to this type.
    return (ItemThreeGraphBinding)bind(component, view, R.layout.item_three_graph);
  }
}
