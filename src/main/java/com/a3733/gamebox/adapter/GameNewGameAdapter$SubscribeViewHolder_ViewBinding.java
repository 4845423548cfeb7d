/*
 * Wires four views of GameNewGameAdapter$SubscribeViewHolder for ButterKnife, resolving them from
 * source when the holder is built and nulling them again in unbind. Only subscribeLayout is cast
 * to its own widget type; btnMore, topLine and bottomLine stay plain Views.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class GameNewGameAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
  private GameNewGameAdapter$SubscribeViewHolder target;

  @UiThread
  public GameNewGameAdapter$SubscribeViewHolder_ViewBinding(GameNewGameAdapter$SubscribeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is missing from the
    // inflated layout.
    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
    target.topLine = Utils.findRequiredView(source, R.id.topLine, "field 'topLine'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter$SubscribeViewHolder target = this.target;
    // Unbinding twice throws rather than repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.subscribeLayout = null;
    target.topLine = null;
    target.bottomLine = null;
  }
}
