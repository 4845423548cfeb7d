/*
 * Binder that links UserFeedbackActivity to its layout. Seven views are found and assigned to the
 * activity's fields, and the submit button gets a FeedbackSubmitClickListener built from this
 * binder and the activity. unbind removes that listener and nulls every field. The target is
 * cleared first, so a second call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class UserFeedbackActivity_ViewBinding implements Unbinder {
  private UserFeedbackActivity target;

  private View viewSubmit;

  @UiThread
  public UserFeedbackActivity_ViewBinding(final UserFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvPhoneModel = Utils.findRequiredViewAsType(source, R.id.tvPhoneModel, "field 'tvPhoneModel'", TextView.class);
    target.rvReportCate = Utils.findRequiredViewAsType(source, R.id.rvReportCate, "field 'rvReportCate'", RecyclerView.class);
    target.etProblemDesc = Utils.findRequiredViewAsType(source, R.id.etProblemDesc, "field 'etProblemDesc'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.etContact, "field 'etContact'", EditText.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    // content is held as a plain View, so findRequiredView is used without a type check.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    // The description names the method bound to this button and appears in the error thrown if
    // btnSubmit is missing.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new FeedbackSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGameName = null;
    target.tvPhoneModel = null;
    target.rvReportCate = null;
    target.etProblemDesc = null;
    target.etContact = null;
    target.emptyLayout = null;
    target.content = null;

    // Removing the listener stops the button from holding the activity through it.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
