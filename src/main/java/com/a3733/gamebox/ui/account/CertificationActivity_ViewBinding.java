/*
 * Butter Knife view binding for CertificationActivity. The constructor finds the two hint texts,
 * the name and ID inputs and the OK button in source and writes them into the activity. It throws
 * if any is missing or has the wrong type. unbind reverses this by nulling each field.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
    this.target = target;

    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tvHint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tvHint2, "field 'tvHint2'", TextView.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder keeps no reference to the activity.
    this.target = null;

    target.tvHint1 = null;
    target.tvHint2 = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.btnOk = null;
  }
}
