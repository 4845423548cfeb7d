/*
 * Looks up the search activity's EditText in the inflated view and releases it on unbind; target
 * is held only from construction until the first unbind.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * Binds the search field and no click handlers, so unbind only has the field to clear.
 */
public class XiaoHaoRecycleSearchActivity_ViewBinding implements Unbinder {
  private XiaoHaoRecycleSearchActivity target;

  @UiThread
  public XiaoHaoRecycleSearchActivity_ViewBinding(XiaoHaoRecycleSearchActivity target, View source) {
    this.target = target;

    // Throws if R.id.etSearch is missing or is not an EditText, so a layout mismatch fails at bind
    // time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoRecycleSearchActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
