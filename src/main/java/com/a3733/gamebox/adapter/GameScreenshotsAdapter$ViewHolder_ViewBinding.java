/*
 * Fills the four view fields of GameScreenshotsAdapter$ViewHolder from the screenshot layout when
 * ButterKnife.bind runs in the holder's constructor, and clears them in unbind. Each id must exist
 * under the item view, or the lookup throws naming the field. unbind may run only once; after that
 * it throws IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameScreenshotsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameScreenshotsAdapter$ViewHolder target;

  @UiThread
  public GameScreenshotsAdapter$ViewHolder_ViewBinding(GameScreenshotsAdapter$ViewHolder target, View source) {
    this.target = target;

    target.paddingLeft = Utils.findRequiredView(source, R.id.padding_left, "field 'paddingLeft'");
    target.paddingRight = Utils.findRequiredView(source, R.id.padding_right, "field 'paddingRight'");
    // Only imageView is type-checked, as an ImageView; the other three need only exist.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameScreenshotsAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingLeft = null;
    target.paddingRight = null;
    target.imageView = null;
    target.layoutItem = null;
  }
}
