/*
 * Connects WishingToCrackActivity's fields to views found in a given source view and sends clicks
 * on the submit area to the activity's onClick. unbind reverses all of it.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.InputLayout;

public class WishingToCrackActivity_ViewBinding implements Unbinder {
  private WishingToCrackActivity target;

  private View submitView;

  @UiThread
  public WishingToCrackActivity_ViewBinding(final WishingToCrackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type, so the layout and the fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.inputGameName = Utils.findRequiredViewAsType(source, R.id.inputGameName, "field 'inputGameName'", InputLayout.class);
    target.inputGameLink = Utils.findRequiredViewAsType(source, R.id.inputGameLink, "field 'inputGameLink'", InputLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rlSubmit, "field 'rlSubmit' and method 'onClick'");
    target.rlSubmit = Utils.castView(view, R.id.rlSubmit, "field 'rlSubmit'", RelativeLayout.class);
    // The submit view is kept so that unbind can remove its click listener later.
    submitView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishingToCrackActivity target = this.target;
    // Clearing target first means a second unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lineHorLighterGray = null;
    target.tvService = null;
    target.inputGameName = null;
    target.inputGameLink = null;
    target.etRemark = null;
    target.rlSubmit = null;
    target.tvSubmit = null;

    // Detaching the listener stops later clicks from reaching the released activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
