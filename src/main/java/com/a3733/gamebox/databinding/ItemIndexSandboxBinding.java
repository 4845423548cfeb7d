/*
 * Holds typed references to the fourteen views with ids in item_index_sandbox and inflates or
 * attaches that layout. The views include a MarqueeTextView and a ScrollControlRecyclerView from
 * the app's widget package. Callers get an instance through inflate, which fills in
 * DataBindingUtil's default component when none is given, or through bind for a view that is
 * already inflated. Every field is final and set once in the constructor. A concrete subclass
 * calls that constructor with views taken from the runtime's array, listed in field-name order
 * rather than layout order.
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
 * Holds the views of item_index_sandbox: the sandbox panel with its app grid, notes, update tip and buttons. llContent is the root.
 */
public abstract class ItemIndexSandboxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout itemIndexSandbox;

  @NonNull
  public final android.widget.ImageView ivTipClose;

  @NonNull
  public final android.widget.ImageView ivUnfold;

  @NonNull
  public final android.widget.LinearLayout llBtn;

  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llTips;

  @NonNull
  public final com.a3733.cwbgamebox.widget.MarqueeTextView mtvTips;

  @NonNull
  public final com.a3733.cwbgamebox.widget.ScrollControlRecyclerView rvApp;

  @NonNull
  public final android.widget.TextView tvAddGame;

  @NonNull
  public final android.widget.TextView tvCreateClone;

  @NonNull
  public final android.widget.TextView tvFeedBack;

  @NonNull
  public final android.widget.TextView tvNote;

  @NonNull
  public final android.widget.TextView tvNoteUnfold;

  @NonNull
  public final android.widget.TextView tvUserGuide;

  /**
   * Parameters follow field-name order, and a subclass must pass the views in exactly this order.
   * Several share a type (four LinearLayouts and six TextViews), so a swapped argument would still
   * compile but point a field at the wrong view.
   */
  public ItemIndexSandboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout itemIndexSandbox,
      android.widget.ImageView ivTipClose,
      android.widget.ImageView ivUnfold,
      android.widget.LinearLayout llBtn,
      android.widget.LinearLayout llContent,
      android.widget.LinearLayout llTips,
      com.a3733.cwbgamebox.widget.MarqueeTextView mtvTips,
      com.a3733.cwbgamebox.widget.ScrollControlRecyclerView rvApp,
      android.widget.TextView tvAddGame,
      android.widget.TextView tvCreateClone,
      android.widget.TextView tvFeedBack,
      android.widget.TextView tvNote,
      android.widget.TextView tvNoteUnfold,
      android.widget.TextView tvUserGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIndexSandbox = itemIndexSandbox;
    this.ivTipClose = ivTipClose;
    this.ivUnfold = ivUnfold;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.llTips = llTips;
    this.mtvTips = mtvTips;
    this.rvApp = rvApp;
    this.tvAddGame = tvAddGame;
    this.tvCreateClone = tvCreateClone;
    this.tvFeedBack = tvFeedBack;
    this.tvNote = tvNote;
    this.tvNoteUnfold = tvNoteUnfold;
    this.tvUserGuide = tvUserGuide;
  }

  @NonNull
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent. The returned binding
    // still refers to the inflated layout's own views.
    return ViewDataBinding.<ItemIndexSandboxBinding>inflateInternal(inflater, R.layout.item_index_sandbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<ItemIndexSandboxBinding>inflateInternal(inflater, R.layout.item_index_sandbox, null, false, component);
  }

  public static ItemIndexSandboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexSandboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_index_sandbox; the runtime finds the
    // binding through the view's layout tag.
    return (ItemIndexSandboxBinding)bind(component, view, R.layout.item_index_sandbox);
  }
}
