package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.a3733.gamebox.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.etPhone = finder.castView((View) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'"), R.id.etPhone, "field 'etPhone'");
    target.etSecurityCode = finder.castView((View) finder.findRequiredView(source, R.id.etSecurityCode, "field 'etSecurityCode'"), R.id.etSecurityCode, "field 'etSecurityCode'");
    // btnGetCode is both a field and a click target, so one lookup serves the cast and the
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = finder.castView(view, R.id.btnGetCode, "field 'btnGetCode'");
    // Both buttons route to the activity's onClick, which tells them apart by view id.
    view.setOnClickListener(new GetCodeClickListener(this, target));
    target.etNewPassword = finder.castView((View) finder.findRequiredView(source, R.id.etNewPassword, "field 'etNewPassword'"), R.id.etNewPassword, "field 'etNewPassword'");
    target.etReNewPassword = finder.castView((View) finder.findRequiredView(source, R.id.etReNewPassword, "field 'etReNewPassword'"), R.id.etReNewPassword, "field 'etReNewPassword'");
    ((View) finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'")).setOnClickListener(new ResetClickListener(this, target));
  }

  /**
   * Clears only the fields; btnSubmit has no field, and the listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.etNewPassword = null;
    target.etReNewPassword = null;
  }
}
