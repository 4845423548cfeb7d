/*
 * Binds and clears the report category row's single check box for ButterKnife; the lookup throws
 * when the view with that id is missing or is not an AppCompatCheckBox, and unbind throws if the
 * binding was already cleared.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ReportCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportCateAdapter$ViewHolder holder;

  @UiThread
  public ReportCateAdapter$ViewHolder_ViewBinding(ReportCateAdapter$ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCateAdapter$ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.checkBox = null;
  }
}
