/*
 * Connects RegisterActivity to its form. The username, password and repeat-password fields are
 * looked up and stored in the activity. The submit button gets a RegisterClickListener that
 * forwards its click to the activity's onClick. unbind clears the fields and the listener once,
 * and throws on a second call.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * View bindings of RegisterActivity (ButterKnife 8 form).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Held only so unbind can remove the listener; the activity has no field for the submit button.
   */
  private View viewBtnSubmit;

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etRePassword = Utils.findRequiredViewAsType(source, R.id.etRePassword, "field 'etRePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    viewBtnSubmit = view;
    // The binding is passed along with the activity; the listener calls activity.onClick with the
    // clicked view.
    view.setOnClickListener(new RegisterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.etRePassword = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
