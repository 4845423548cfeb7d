/*
 * Binds ChooseGameActivity's single search field to its layout view and nulls it in unbind(),
 * which throws if called a second time.
 */
package com.a3733.gamebox.ui.fanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ChooseGameActivity_ViewBinding implements Unbinder {
  private ChooseGameActivity target;

  @UiThread
  public ChooseGameActivity_ViewBinding(ChooseGameActivity target, View source) {
    this.target = target;

    // The lookup fails at once if etSearch is missing from the layout or is not an EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
