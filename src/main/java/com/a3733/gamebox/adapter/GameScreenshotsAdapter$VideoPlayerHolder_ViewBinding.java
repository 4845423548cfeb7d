/*
 * Looks up the three views of GameScreenshotsAdapter$VideoPlayerHolder under its item view when
 * ButterKnife.bind runs in the holder's constructor, and nulls them in unbind. Every lookup is
 * required, so the video layout must hold all three ids. A second unbind throws
 * IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameScreenshotsAdapter$VideoPlayerHolder_ViewBinding implements Unbinder {
  private GameScreenshotsAdapter$VideoPlayerHolder target;

  @UiThread
  public GameScreenshotsAdapter$VideoPlayerHolder_ViewBinding(GameScreenshotsAdapter$VideoPlayerHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    // viewPlayer and layoutItem are plain Views, so they only need to exist; no type check is
    // made.
    target.viewPlayer = Utils.findRequiredView(source, R.id.view_player, "field 'viewPlayer'");
    target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameScreenshotsAdapter$VideoPlayerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.viewPlayer = null;
    target.layoutItem = null;
  }
}
