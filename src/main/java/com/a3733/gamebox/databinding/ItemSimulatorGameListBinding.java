/*
 * Declares the typed view fields of the simulator game-list item and the static ways to get a
 * binding for it. The inflate overloads build a new view tree from item_simulator_game_list, and
 * bind wraps a tree that already exists. Each short overload adds the default binding component
 * and calls its longer form, which hands the layout id to the data-binding base class. The
 * concrete subclass supplies the already-cast views through the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for item_simulator_game_list: one field for each view with an id.
 */
public abstract class ItemSimulatorGameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ListHorizontalScrollView hsvCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it. The views arrive already cast by the subclass.
   */
  public ItemSimulatorGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      ListHorizontalScrollView hsvCenter,
      ImageView ivIcon,
      LinearLayout layoutTag,
      TextView tvIntro,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.hsvCenter = hsvCenter;
    this.ivIcon = ivIcon;
    this.layoutTag = layoutTag;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSimulatorGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, and the caller must add it.
    return ViewDataBinding.<ItemSimulatorGameListBinding>inflateInternal(inflater, R.layout.item_simulator_game_list, null, false, component);
  }

  @NonNull
  public static ItemSimulatorGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout params resolve against it. When attachToRoot is
    // false, the caller still adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulatorGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is already added to root when this returns.
    return ViewDataBinding.<ItemSimulatorGameListBinding>inflateInternal(inflater, R.layout.item_simulator_game_list, root, attachToRoot, component);
  }

  public static ItemSimulatorGameListBinding bind(@NonNull View view) {
    // The view must have been inflated from item_simulator_game_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimulatorGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up for this layout id, and the cast narrows it to this type.
    return (ItemSimulatorGameListBinding)bind(component, view, R.layout.item_simulator_game_list);
  }
}
