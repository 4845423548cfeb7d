/*
 * Butter Knife binding for TradeRecycleDialog. The constructor looks up ten views in the inflated
 * layout and assigns them to the dialog's fields, and unbind nulls those same fields. It sets no
 * listeners. Binding must happen once before the fields are used, and unbind may run only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TradeRecycleDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog. It is null after unbind, and that null state is what makes a second
   * unbind fail.
   */
  private TradeRecycleDialog target;

  @UiThread
  public TradeRecycleDialog_ViewBinding(TradeRecycleDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, and the quoted field name appears in that message.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tv_xiao_hao, "field 'tvXiaoHao'", TextView.class);
    target.tvRecyclePrice = Utils.findRequiredViewAsType(source, R.id.tv_recycle_price, "field 'tvRecyclePrice'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text_3, "field 'tvText3'", TextView.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.et_security_code, "field 'etSecurityCode'", EditText.class);
    // The code button is a project widget, so the layout view under this id must be a
    // GetCodeButton or binding fails.
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", GetCodeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecycleDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind fails at the
    // check above.
    this.target = null;

    // Dropping every view reference lets the layout be collected even if the dialog object is
    // still reachable.
    target.ivGameIcon = null;
    target.tvXiaoHao = null;
    target.tvRecyclePrice = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.tvGameName = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
  }
}
