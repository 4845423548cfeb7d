/*
 * Fills XiaoHaoRecycleRecordActivity's five view fields from the inflated layout and clears them
 * again on unbind. No click listeners are attached here, so unbind only nulls the fields and drops
 * the target. A second call to unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class XiaoHaoRecycleRecordActivity_ViewBinding implements Unbinder {
  private XiaoHaoRecycleRecordActivity target;

  @UiThread
  public XiaoHaoRecycleRecordActivity_ViewBinding(XiaoHaoRecycleRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with its quoted field name when the id is missing or the view has another
    // type.
    target.tvRecycleCount = Utils.findRequiredViewAsType(source, R.id.tvRecycleCount, "field 'tvRecycleCount'", TextView.class);
    target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
    target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tvOfficial, "field 'tvOfficial'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoRecycleRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecycleCount = null;
    target.tvPtbNum = null;
    target.tvOfficial = null;
    target.tvText1 = null;
    target.header = null;
  }
}
