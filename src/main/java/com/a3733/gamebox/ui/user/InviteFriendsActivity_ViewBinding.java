/*
 * Binds the invite screen's views. The constructor looks each one up by id in the source view and
 * stores it in the activity's fields, and unbind sets those fields back to null. Eight lookups
 * also check the view's class; itemIncome and itemCount are taken as plain views.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target, View source) {
    this.target = target;

    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
    target.btnInviteFriends = Utils.findRequiredViewAsType(source, R.id.btnInviteFriends, "field 'btnInviteFriends'", Button.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.btnGoldRecord = Utils.findRequiredViewAsType(source, R.id.btnGoldRecord, "field 'btnGoldRecord'", Button.class);
    target.btnGoldShop = Utils.findRequiredViewAsType(source, R.id.btnGoldShop, "field 'btnGoldShop'", Button.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tvUserNum, "field 'tvUserNum'", TextView.class);
    target.itemIncome = Utils.findRequiredView(source, R.id.itemIncome, "field 'itemIncome'");
    target.itemCount = Utils.findRequiredView(source, R.id.itemCount, "field 'itemCount'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any repeat call.
    this.target = null;

    target.tvRules = null;
    target.btnInviteFriends = null;
    target.btnBack = null;
    target.btnGoldRecord = null;
    target.btnGoldShop = null;
    target.layoutTop = null;
    target.tvGoldNum = null;
    target.tvUserNum = null;
    target.itemIncome = null;
    target.itemCount = null;
  }
}
