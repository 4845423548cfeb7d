/*
 * Binds the activity's back image view from the source view into its ivBack field, and nulls that
 * field on unbind. The binding keeps a reference to the activity until unbind is called.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameNewGameActivity_ViewBinding implements Unbinder {
  public GameNewGameActivity target;

  public GameNewGameActivity_ViewBinding(GameNewGameActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    GameNewGameActivity target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
  }
}
