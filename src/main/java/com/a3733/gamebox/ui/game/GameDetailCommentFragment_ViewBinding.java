/*
 * Binds the fragment's scroll-to-top ImageView from a root view, and clears it again on unbind.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameDetailCommentFragment_ViewBinding implements Unbinder {
  private GameDetailCommentFragment target;

  @UiThread
  public GameDetailCommentFragment_ViewBinding(GameDetailCommentFragment target, View source) {
    this.target = target;

    // Fails with an exception naming this field if the id is missing or the view is not an
    // ImageView.
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailCommentFragment target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnScrollToTop = null;
  }
}
