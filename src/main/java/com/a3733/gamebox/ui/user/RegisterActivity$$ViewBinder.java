package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.a3733.gamebox.R;

/**
 * Binds the three inputs and routes the submit button to the activity's onClick.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.etUsername = finder.castView((View) finder.findRequiredView(source, R.id.etUsername, "field 'etUsername'"), R.id.etUsername, "field 'etUsername'");
    target.etPassword = finder.castView((View) finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'"), R.id.etPassword, "field 'etPassword'");
    target.etRePassword = finder.castView((View) finder.findRequiredView(source, R.id.etRePassword, "field 'etRePassword'"), R.id.etRePassword, "field 'etRePassword'");
    ((View) finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'")).setOnClickListener(new RegisterClickListener(this, target));
  }

  /**
   * Clears only the fields; the submit listener set in bind stays on the button.
   */
  @Override public void unbind(T target) {
    target.etUsername = null;
    target.etPassword = null;
    target.etRePassword = null;
  }
}
