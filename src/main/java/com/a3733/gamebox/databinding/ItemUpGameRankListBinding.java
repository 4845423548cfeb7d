/*
 * Abstract binding for the item_up_game_rank_list layout. Besides plain views, it exposes two
 * nested bindings: gameView for the included game list item and simulatorGameView for the
 * simulator rank item, and their inner views are reached through those objects. Static inflate and
 * bind overloads fill in the default component and pass R.layout.item_up_game_rank_list to
 * ViewDataBinding.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpGameRankListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  /**
   * A whole nested binding rather than a View, so its views are reached as gameView.tvName and the
   * like.
   */
  @NonNull
  public final ItemUpGameListBinding gameView;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivRankNew;

  @NonNull
  public final LinearLayout llGameView;

  @NonNull
  public final ItemSimulatorGameRankListBinding simulatorGameView;

  @NonNull
  public final TextView tvNumber;

  /**
   * The nested bindings arrive already built from the included layouts; the subclass passes 2 as
   * _localFieldCount because it watches both of them.
   */
  public ItemUpGameRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ItemUpGameListBinding gameView, ImageView ivNumber, ImageView ivRankNew,
      LinearLayout llGameView, ItemSimulatorGameRankListBinding simulatorGameView,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.gameView = gameView;
    this.ivNumber = ivNumber;
    this.ivRankNew = ivRankNew;
    this.llGameView = llGameView;
    this.simulatorGameView = simulatorGameView;
    this.tvNumber = tvNumber;
  }

  /**
   * Follows LayoutInflater's contract: root supplies layout params, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpGameRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpGameRankListBinding>inflateInternal(inflater, R.layout.item_up_game_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpGameRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpGameRankListBinding>inflateInternal(inflater, R.layout.item_up_game_rank_list, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind; the view must be the root of this layout.
   */
  @Deprecated
  public static ItemUpGameRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpGameRankListBinding)bind(component, view, R.layout.item_up_game_rank_list);
  }
}
