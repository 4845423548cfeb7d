/*
 * Binds and unbinds the single container view of GameNewGameAdapter.RecommendHolder for
 * ButterKnife. The constructor resolves layoutContainer from source as a NewGameRecommendLayout
 * and throws if it is absent. unbind nulls it once and throws on a repeated call.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NewGameRecommendLayout;

public class GameNewGameAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private GameNewGameAdapter.RecommendHolder target;

  @UiThread
  public GameNewGameAdapter$RecommendHolder_ViewBinding(GameNewGameAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", NewGameRecommendLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter.RecommendHolder target = this.target;
    // target is the only record of whether unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
  }
}
