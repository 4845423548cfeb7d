/*
 * Declares the typed view handles for item_sp_video_game and the static entry points that build
 * them. Each inflate overload resolves to inflateInternal with R.layout.item_sp_video_game. bind
 * wraps a view that already carries that layout. Versions without a component pass
 * DataBindingUtil's default component. Two of the handles are bindings of included layouts, so
 * callers reach the header and game row through those bindings' own fields.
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
 * Holds the views of item_sp_video_game: a section header, a game video thumbnail and the game row (gameView).
 */
public abstract class ItemSpVideoGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flVideo;

  /**
   * Binding of the included item_up_game_list layout, not a plain view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final com.a3733.gamebox.databinding.ItemUpGameListBinding gameView;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivThumb;

  /**
   * Binding of the included layout_up_index_top layout rather than a view.
   */
  @NonNull
  public final com.a3733.gamebox.databinding.LayoutUpIndexTopBinding layoutTop;

  /**
   * Parameters follow field name order, not slot order; the subclass maps each slot to the
   * matching parameter.
   */
  public ItemSpVideoGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flVideo,
      com.a3733.gamebox.databinding.ItemUpGameListBinding gameView,
      android.widget.ImageView ivPlay,
      android.widget.ImageView ivThumb,
      com.a3733.gamebox.databinding.LayoutUpIndexTopBinding layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideo = flVideo;
    this.gameView = gameView;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.layoutTop = layoutTop;
  }

  @NonNull
  public static ItemSpVideoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpVideoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent supplies layout params but the view
    // is not added to it.
    return ViewDataBinding.<ItemSpVideoGameBinding>inflateInternal(inflater, R.layout.item_sp_video_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpVideoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpVideoGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemSpVideoGameBinding>inflateInternal(inflater, R.layout.item_sp_video_game, null, false, component);
  }

  public static ItemSpVideoGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpVideoGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (ItemSpVideoGameBinding)bind(component, view, R.layout.item_sp_video_game);
  }
}
