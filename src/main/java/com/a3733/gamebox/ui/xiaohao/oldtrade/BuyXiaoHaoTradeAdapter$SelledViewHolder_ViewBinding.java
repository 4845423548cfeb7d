/*
 * Binds and releases the views of the type 6 row holder. The constructor looks up each annotated
 * field's view by id inside the row and assigns it, and unbind nulls those fields again.
 * ButterKnife.bind finds this class by appending _ViewBinding to the holder's class name, so
 * renaming one without the other breaks binding.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BuyXiaoHaoTradeAdapter$SelledViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so it also serves as the already-unbound flag.
   */
  private BuyXiaoHaoTradeAdapter$SelledViewHolder target;

  @UiThread
  public BuyXiaoHaoTradeAdapter$SelledViewHolder_ViewBinding(
      BuyXiaoHaoTradeAdapter$SelledViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type; the quoted field name goes into that message.
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCheckFailTips = Utils.findRequiredViewAsType(source, R.id.tvCheckFailTips, "field 'tvCheckFailTips'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.llGameDetail = Utils.findRequiredViewAsType(source, R.id.llGameDetail, "field 'llGameDetail'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.rlGame = Utils.findRequiredViewAsType(source, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
    target.tvWaitCheckTips = Utils.findRequiredViewAsType(source, R.id.tvWaitCheckTips, "field 'tvWaitCheckTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoTradeAdapter$SelledViewHolder target = this.target;
    // A second unbind fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references any of the row's views.
    target.tvResult = null;
    target.tvTime = null;
    target.tvCheckFailTips = null;
    target.tvAction = null;
    target.tvChange = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvServerArea = null;
    target.tvContent = null;
    target.llGameDetail = null;
    target.tvPrice = null;
    target.rlGame = null;
    target.tvWaitCheckTips = null;
  }
}
