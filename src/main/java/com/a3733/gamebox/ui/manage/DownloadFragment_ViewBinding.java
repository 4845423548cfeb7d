/*
 * Butter Knife binding for DownloadFragment. The constructor looks up the two required buttons in
 * the source view, stores the stop-all TextView in the fragment's field and sends both clicks
 * through debounced listeners to the fragment's onClick. It keeps the button views so unbind can
 * detach those listeners and clear the field; a second unbind throws.
 */
package com.a3733.gamebox.ui.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class DownloadFragment_ViewBinding implements Unbinder {
  private DownloadFragment target;

  private View viewBtnStopAll;

  private View viewBtnDelete;

  @UiThread
  public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnStopAll, "field 'btnStopAll' and method 'onClick'");
    target.btnStopAll = Utils.castView(view, R.id.btnStopAll, "field 'btnStopAll'", TextView.class);
    viewBtnStopAll = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onClick'");
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnStopAll = null;

    viewBtnStopAll.setOnClickListener(null);
    viewBtnStopAll = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
