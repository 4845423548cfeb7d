/*
 * Binds ResetPasswordActivity's four views and attaches click listeners to btn_get_code and
 * btn_ok; the two clicked views are kept in fields so unbind can detach their listeners as well as
 * clear the activity's fields.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View btnGetCodeListener;

  private View submitListener;

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.et_security_code, "field 'etSecurityCode'", EditText.class);
    // btn_get_code is looked up once as a plain view, then cast for the field, so one view serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", GetCodeButton.class);
    btnGetCodeListener = view;
    view.setOnClickListener(new ResetGetCodeClickListener(this, target));
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // btn_ok has no field in the activity; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    submitListener = view;
    view.setOnClickListener(new ResetSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.etPassword = null;

    // Detaching the listeners means the views no longer hold them, and they were built with this
    // binding and the target.
    btnGetCodeListener.setOnClickListener(null);
    btnGetCodeListener = null;
    submitListener.setOnClickListener(null);
    submitListener = null;
  }
}
