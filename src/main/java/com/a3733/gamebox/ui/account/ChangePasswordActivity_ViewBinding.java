/*
 * Butter Knife binding for ChangePasswordActivity. It binds the three password fields and gives
 * the OK button a ChangePasswordClickListener that routes clicks to the activity's onClick. unbind
 * nulls the fields and removes that listener.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept so unbind can remove the listener from the same button.
   */
  private View clickView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etReNewPassword = Utils.findRequiredViewAsType(source, R.id.etReNewPassword, "field 'etReNewPassword'", EditText.class);
    clickView = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    clickView.setOnClickListener(new ChangePasswordClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etNewPassword = null;
    target.etReNewPassword = null;

    // Removing the listener stops a later click from reaching an activity whose fields are now
    // null.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
