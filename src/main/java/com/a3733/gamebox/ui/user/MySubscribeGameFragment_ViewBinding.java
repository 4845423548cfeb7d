/*
 * Fills MySubscribeGameFragment's header and tvNotice fields from its layout and clears them again
 * on unbind. No click listeners are involved, so unbind only nulls the fields.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class MySubscribeGameFragment_ViewBinding implements Unbinder {
  private MySubscribeGameFragment target;

  @UiThread
  public MySubscribeGameFragment_ViewBinding(MySubscribeGameFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is missing or the view is not of
    // the expected type.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscribeGameFragment target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.tvNotice = null;
  }
}
