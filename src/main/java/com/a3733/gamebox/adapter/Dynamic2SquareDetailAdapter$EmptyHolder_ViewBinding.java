/*
 * Assigns the empty-row holder's two view fields for ButterKnife and clears them again. The
 * constructor finds each view by id in the row view, and unbind sets the fields back to null so
 * the holder no longer references those views.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class Dynamic2SquareDetailAdapter$EmptyHolder_ViewBinding implements Unbinder {
  private Dynamic2SquareDetailAdapter$EmptyHolder target;

  @UiThread
  public Dynamic2SquareDetailAdapter$EmptyHolder_ViewBinding(
      Dynamic2SquareDetailAdapter$EmptyHolder target, View source) {
    this.target = target;

    // Throws during binding if the row layout has no view with this id, or if that view is not an
    // ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dynamic2SquareDetailAdapter$EmptyHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTip = null;
  }
}
