/*
 * Connects an ExpandableLayout's child views to its fields by looking each one up by resource id
 * under a given root view, and clears those fields again on unbind. The constructor fails if any
 * id is absent or a view has the wrong type, and unbind nulls the same eight fields and may run
 * only once per binding.
 */
package com.a3733.gamebox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ExpandableLayout_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, then set to null so that a second unbind call can be detected.
   */
  private ExpandableLayout target;

  @UiThread
  public ExpandableLayout_ViewBinding(ExpandableLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.lineMarginTop = Utils.findRequiredViewAsType(source, R.id.line_margin_top, "field 'lineMarginTop'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.etv = Utils.findRequiredViewAsType(source, R.id.etv, "field 'etv'", ExpandableTextView.class);
    // Looked up without a type check, so any View subclass is accepted for this field.
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.line_hor_lighter_gray, "field 'lineHorLighterGray'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableLayout target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineMarginTop = null;
    target.tvTitle = null;
    target.tvFrom = null;
    target.btnRight = null;
    target.ivRight = null;
    target.tvNote = null;
    target.etv = null;
    target.lineHorLighterGray = null;
  }
}
