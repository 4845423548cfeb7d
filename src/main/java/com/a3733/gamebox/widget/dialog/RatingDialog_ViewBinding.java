/*
 * Assigns tvRating and ratingBar on a RatingDialog from its inflated view and nulls them in
 * unbind. Both lookups are required, and a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;

public class RatingDialog_ViewBinding implements Unbinder {

  private RatingDialog target;

  @UiThread
  public RatingDialog_ViewBinding(RatingDialog target, View view) {
    this.target = target;
    // Each lookup fails if the view lacks the id or the view is not of the given class.
    target.tvRating = Utils.findRequiredViewAsType(view, R.id.tv_rating, "field 'tvRating'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(view, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingDialog target = this.target;
    // Only the first unbind passes, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvRating = null;
    target.ratingBar = null;
  }
}
