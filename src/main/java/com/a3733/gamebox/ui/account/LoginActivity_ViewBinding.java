/*
 * Connects LoginActivity to its layout: the constructor looks up each view by id, stores it in the
 * activity's package-private fields and, for the eight clickable views, installs a debouncing
 * listener that forwards to LoginActivity.onClick, which tells them apart by view id. It keeps its
 * own reference to each clickable view so unbind can remove those listeners after the activity's
 * fields are cleared. Construction happens on the UI thread, and unbind may be called only once.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the bindings as already
   * released.
   */
  private LoginActivity target;

  /**
   * Held only so unbind can detach its listener; the same holds for the seven view fields below.
   */
  private View viewBtnUserDelete;

  private View viewBtnUserSelector;

  private View viewBtnRegister;

  private View viewBtnLogin;

  private View viewForgotPassword;

  private View viewLoginQQ;

  private View viewLoginWechat;

  private View viewLoginWeibo;

  /**
   * findRequiredView throws if an id is missing from source, naming the field or method from the
   * description string, so a layout without any of these views fails here rather than later.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.itemRight = Utils.findRequiredView(source, R.id.itemRight, "field 'itemRight'");
    view = Utils.findRequiredView(source, R.id.btnUserDelete, "field 'btnUserDelete' and method 'onClick'");
    target.btnUserDelete = view;
    viewBtnUserDelete = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its posted re-enable step
    // runs, then passes the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUserSelector, "field 'btnUserSelector' and method 'onClick'");
    target.btnUserSelector = view;
    viewBtnUserSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.layoutTPLogin = Utils.findRequiredView(source, R.id.layoutTPLogin, "field 'layoutTPLogin'");
    target.cbSavePassword = Utils.findRequiredViewAsType(source, R.id.cbSavePassword, "field 'cbSavePassword'", AppCompatCheckBox.class);
    // btnRegister is found as a plain View to attach the listener and then cast, so a view of
    // another type under that id throws.
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", TextView.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Login, forgot-password and the three platform views have no field in the activity; they are
    // looked up here only for their click listener.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'onClick'");
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginQQ, "method 'onClick'");
    viewLoginQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginWechat, "method 'onClick'");
    viewLoginWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginWeibo, "method 'onClick'");
    viewLoginWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws; then nulls every bound field and removes
   * every listener, so no view still holds a listener that refers to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRight = null;
    target.btnUserDelete = null;
    target.btnUserSelector = null;
    target.etUsername = null;
    target.etPassword = null;
    target.layoutTPLogin = null;
    target.cbSavePassword = null;
    target.btnRegister = null;

    viewBtnUserDelete.setOnClickListener(null);
    viewBtnUserDelete = null;
    viewBtnUserSelector.setOnClickListener(null);
    viewBtnUserSelector = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
    viewLoginQQ.setOnClickListener(null);
    viewLoginQQ = null;
    viewLoginWechat.setOnClickListener(null);
    viewLoginWechat = null;
    viewLoginWeibo.setOnClickListener(null);
    viewLoginWeibo = null;
  }
}
