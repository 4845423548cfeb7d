/*
 * Binds XiaoHaoRecycleActivity's four view fields and wires three click targets (search, member
 * and service) to listeners that forward to the activity. Each click view is kept in its own field
 * so unbind can remove the listener set on it. unbind clears everything and throws if called a
 * second time.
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

public class XiaoHaoRecycleActivity_ViewBinding implements Unbinder {
  private XiaoHaoRecycleActivity target;

  private View searchView;

  private View vipView;

  private View serviceView;

  @UiThread
  public XiaoHaoRecycleActivity_ViewBinding(XiaoHaoRecycleActivity target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.recycleLine = Utils.findRequiredView(source, R.id.recycleLine, "field 'recycleLine'");
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvRecyclable = Utils.findRequiredViewAsType(source, R.id.tvRecyclable, "field 'tvRecyclable'", TextView.class);
    // One local variable is reused for the three click-only views. They have no field in the
    // activity, so their descriptions name only the method 'onClick'.
    View view;
    view = Utils.findRequiredView(source, R.id.llRecycleSearch, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new RecycleSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llSvip, "method 'onClick'");
    vipView = view;
    view.setOnClickListener(new VipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llService, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new ServiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoRecycleActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.recycleLine = null;
    target.tvText1 = null;
    target.tvRecyclable = null;

    // Detaching each listener ends that view's reference, through its listener, to this binding
    // and the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
