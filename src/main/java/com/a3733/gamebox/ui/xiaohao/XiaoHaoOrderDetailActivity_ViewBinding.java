/*
 * Connects XiaoHaoOrderDetailActivity's annotated fields to views in its layout and undoes that
 * link on unbind. The constructor looks up each id in source, checks the view type and stores the
 * view in the matching target field. The rlOrder view also gets a click listener that forwards to
 * the activity. unbind clears the fields, removes that listener and drops the target, so a second
 * call throws.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null then marks the
   * bindings as cleared.
   */
  private XiaoHaoOrderDetailActivity target;

  /**
   * Kept only so unbind can later remove the click listener from this same view.
   */
  private View rlOrderView;

  /**
   * Must run on the UI thread, with source being the inflated root that holds every id below.
   * findRequiredViewAsType throws IllegalStateException, naming the quoted field description, when
   * an id is missing or the view has another type. A layout that drops one of these ids therefore
   * fails here, when the screen is built.
   */
  @UiThread
  public XiaoHaoOrderDetailActivity_ViewBinding(XiaoHaoOrderDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCurrentState = Utils.findRequiredViewAsType(source, R.id.tvCurrentState, "field 'tvCurrentState'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvTradeId = Utils.findRequiredViewAsType(source, R.id.tvTradeId, "field 'tvTradeId'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // rlOrder is both a field and a click target. It is looked up once as a plain View, then cast
    // for the field, and that same instance receives the listener.
    View view = Utils.findRequiredView(source, R.id.rlOrder, "field 'rlOrder' and method 'onClick'");
    target.rlOrder = Utils.castView(view, R.id.rlOrder, "field 'rlOrder'", RelativeLayout.class);
    rlOrderView = view;
    view.setOnClickListener(new OrderDetailClickListener(this, target));
    target.tvTradeNo = Utils.findRequiredViewAsType(source, R.id.tvTradeNo, "field 'tvTradeNo'", TextView.class);
    target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.llOrderItem, "field 'llOrderItem'", LinearLayout.class);
    target.llTradeIdItem = Utils.findRequiredViewAsType(source, R.id.llTradeIdItem, "field 'llTradeIdItem'", LinearLayout.class);
    target.llTradeNoItem = Utils.findRequiredViewAsType(source, R.id.llTradeNoItem, "field 'llTradeNoItem'", LinearLayout.class);
    target.llCreataAtItem = Utils.findRequiredViewAsType(source, R.id.llCreataAtItem, "field 'llCreataAtItem'", LinearLayout.class);
    target.llPayTimeItem = Utils.findRequiredViewAsType(source, R.id.llPayTimeItem, "field 'llPayTimeItem'", LinearLayout.class);
    target.llPayModeItem = Utils.findRequiredViewAsType(source, R.id.llPayModeItem, "field 'llPayModeItem'", LinearLayout.class);
    target.ivPlatFormOne = Utils.findRequiredViewAsType(source, R.id.ivPlatFormOne, "field 'ivPlatFormOne'", ImageView.class);
    target.ivPlatFormTwo = Utils.findRequiredViewAsType(source, R.id.ivPlatFormTwo, "field 'ivPlatFormTwo'", ImageView.class);
    target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
    target.llTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.llTwoLevelPwd, "field 'llTwoLevelPwd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoOrderDetailActivity target = this.target;
    // The null check makes a second unbind fail at once instead of nulling fields on an activity
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCurrentState = null;
    target.ivImgPic = null;
    target.tvTitle = null;
    target.tvServerArea = null;
    target.tvContent = null;
    target.tvOrderId = null;
    target.tvTradeId = null;
    target.tvCreatedAt = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvPrice = null;
    target.rlOrder = null;
    target.tvTradeNo = null;
    target.llOrderItem = null;
    target.llTradeIdItem = null;
    target.llTradeNoItem = null;
    target.llCreataAtItem = null;
    target.llPayTimeItem = null;
    target.llPayModeItem = null;
    target.ivPlatFormOne = null;
    target.ivPlatFormTwo = null;
    target.tvTwoLevelPwd = null;
    target.llTwoLevelPwd = null;

    // Removing the listener ends the view's reference to the listener, which holds this binding
    // and the activity.
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
  }
}
