/*
 * Butter Knife binder that connects ClockInActivity's annotated fields and its onClick method to
 * views in the inflated layout. The constructor looks up each required view and casts it to the
 * field's type, and attaches click listeners to the check-in and close buttons. unbind undoes this
 * by nulling the fields and removing both listeners, and it may run only once.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class ClockInActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ClockInActivity target;

  /**
   * Views holding listeners are kept so that unbind can detach them.
   */
  private View btnClockInView;

  private View btnCloseView;

  @UiThread
  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    View view;
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    // Fetched as a plain View so that the same reference serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnClockIn, "field 'btnClockIn' and method 'onClick'");
    target.btnClockIn = Utils.castView(view, R.id.btnClockIn, "field 'btnClockIn'", RadiusTextView.class);
    btnClockInView = view;
    view.setOnClickListener(new ClockInClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.gridCalendar = Utils.findRequiredViewAsType(source, R.id.gridCalendar, "field 'gridCalendar'", GridView.class);
    target.tvClockInRule = Utils.findRequiredViewAsType(source, R.id.tvClockInRule, "field 'tvClockInRule'", TextView.class);
    // btnClose has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClick'");
    btnCloseView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    ClockInActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescribe = null;
    target.btnClockIn = null;
    target.recyclerView = null;
    target.tvDate = null;
    target.gridCalendar = null;
    target.tvClockInRule = null;

    // Clearing the listeners drops the views' references back to this binding and to the activity.
    btnClockInView.setOnClickListener(null);
    btnClockInView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
