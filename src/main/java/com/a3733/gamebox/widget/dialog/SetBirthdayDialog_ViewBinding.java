/*
 * Binds the year, month and day wheels and the cancel and commit buttons of a SetBirthdayDialog on
 * top of the base dialog binding. The constructor lets the super binding run first, then adds
 * these required lookups. unbind nulls these fields and then calls super.unbind, and only the
 * first call passes the target check.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;

public class SetBirthdayDialog_ViewBinding extends BaseDialog_ViewBinding {

  private SetBirthdayDialog target;

  @UiThread
  public SetBirthdayDialog_ViewBinding(SetBirthdayDialog target, View view) {
    // Base fields are bound first, so the base dialog is set up before the wheels and buttons.
    super(target, view);

    this.target = target;

    // Each lookup fails if the view lacks the id or holds a view of another class, so
    // dialog_set_birthday must contain all five ids.
    target.wvYear = Utils.findRequiredViewAsType(view, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(view, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.wvDay = Utils.findRequiredViewAsType(view, R.id.wv_day, "field 'wvDay'", WheelView.class);
    target.btnCancel = Utils.findRequiredViewAsType(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    SetBirthdayDialog target = this.target;
    // Only the first unbind passes; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvYear = null;
    target.wvMonth = null;
    target.wvDay = null;
    target.btnCancel = null;
    target.btnCommit = null;

    // Delegates last so the base binding clears its own fields after this subclass's.
    super.unbind();
  }
}
