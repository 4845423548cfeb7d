/*
 * Connects TabNewGameFragment's date text field and date layout field to views under a root by id,
 * and sets them to null on unbind. The text view is type-checked and the layout is taken as a
 * plain View. A second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabNewGameFragment_ViewBinding implements Unbinder {
  private TabNewGameFragment target;

  @UiThread
  public TabNewGameFragment_ViewBinding(TabNewGameFragment target, View source) {
    this.target = target;

    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tv_add_date, "field 'tvAddDate'", TextView.class);
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layout_add_date, "field 'layoutAddDate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabNewGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails the null check.
    this.target = null;

    target.tvAddDate = null;
    target.layoutAddDate = null;
  }
}
