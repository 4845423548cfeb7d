/*
 * Copies three views from the given source view into the fields of XiaoHaoChooseGameActivity,
 * looking each one up by id. unbind nulls those fields and clears the target first, so a second
 * unbind call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoChooseGameActivity_ViewBinding implements Unbinder {
  private XiaoHaoChooseGameActivity target;

  @UiThread
  public XiaoHaoChooseGameActivity_ViewBinding(XiaoHaoChooseGameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately if the id is missing from the layout or the view
    // has a different type. The quoted field name is used in that error message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.flRecycleView = Utils.findRequiredViewAsType(source, R.id.flRecycleView, "field 'flRecycleView'", FrameLayout.class);
    target.llEmpytView = Utils.findRequiredViewAsType(source, R.id.llEmpytView, "field 'llEmpytView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoChooseGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.flRecycleView = null;
    target.llEmpytView = null;
  }
}
