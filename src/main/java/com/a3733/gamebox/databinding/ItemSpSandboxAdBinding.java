/*
 * Declares the sandbox advert item's single image view and the static ways to get its binding. The
 * inflate overloads create a new tree from item_sp_sandbox_ad, and bind wraps an existing one.
 * Short overloads add the default component and forward to the longer form, which passes this
 * layout's id to the base class.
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
 * Holds the views of item_sp_sandbox_ad: the sandbox advert image.
 */
public abstract class ItemSpSandboxAdBinding extends ViewDataBinding {
  /**
   * The only id-bearing view, set once by the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivAd;

  public ItemSpSandboxAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
  }

  @NonNull
  public static ItemSpSandboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent resolves the root's layout params. attachToRoot decides whether the view is also
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpSandboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is already in root when this returns.
    return ViewDataBinding.<ItemSpSandboxAdBinding>inflateInternal(inflater, R.layout.item_sp_sandbox_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpSandboxAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpSandboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree that the caller must add.
    return ViewDataBinding.<ItemSpSandboxAdBinding>inflateInternal(inflater, R.layout.item_sp_sandbox_ad, null, false, component);
  }

  public static ItemSpSandboxAdBinding bind(@NonNull View view) {
    // The view must come from item_sp_sandbox_ad.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpSandboxAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by this layout id, and the cast narrows it.
    return (ItemSpSandboxAdBinding)bind(component, view, R.layout.item_sp_sandbox_ad);
  }
}
