/*
 * Binds TabMakeGoldFragment's header and notice text fields to views under a root by id, and
 * checks each against its type. unbind sets both fields and the stored target to null, and calling
 * it again throws IllegalStateException.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class TabMakeGoldFragment_ViewBinding implements Unbinder {
  private TabMakeGoldFragment target;

  @UiThread
  public TabMakeGoldFragment_ViewBinding(TabMakeGoldFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMakeGoldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.tvNotice = null;
  }
}
