/*
 * An abstract holder for R.layout.item_up_new_game_list2. It has view fields for llTop, tvTitle,
 * tvTitle2, clMoreGame and mPileRecyclerView, plus gameView, a nested ItemUpGameListBinding. The
 * constructor only stores what a subclass resolved. The static factories inflate the layout or
 * attach to an existing view through ViewDataBinding. Where the caller gives no component, they
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for item_up_new_game_list2: one field for each view with an id.
 */
public abstract class ItemUpNewGameList2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMoreGame;

  /**
   * A binding, not a View. Its root and child views are reached through its own fields.
   */
  @NonNull
  public final ItemUpGameListBinding gameView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView mPileRecyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Each argument is stored as given. Registering gameView as a contained binding is done by the
   * subclass.
   */
  public ItemUpNewGameList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMoreGame,
      ItemUpGameListBinding gameView,
      LinearLayout llTop,
      RecyclerView mPileRecyclerView,
      TextView tvTitle,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoreGame = clMoreGame;
    this.gameView = gameView;
    this.llTop = llTop;
    this.mPileRecyclerView = mPileRecyclerView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ItemUpNewGameList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpNewGameList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params.
    return ViewDataBinding.<ItemUpNewGameList2Binding>inflateInternal(inflater, R.layout.item_up_new_game_list2, null, false, component);
  }

  @NonNull
  public static ItemUpNewGameList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpNewGameList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot also adds the view to root when true.
    return ViewDataBinding.<ItemUpNewGameList2Binding>inflateInternal(inflater, R.layout.item_up_new_game_list2, root, attachToRoot, component);
  }

  public static ItemUpNewGameList2Binding bind(@NonNull View view) {
    // Looks up with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpNewGameList2Binding bind(@NonNull View view, @Nullable Object component) {
    // Yields the binding of a view inflated from item_up_new_game_list2. The cast assumes that
    // origin.
    return (ItemUpNewGameList2Binding)bind(component, view, R.layout.item_up_new_game_list2);
  }
}
