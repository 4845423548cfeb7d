package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills and clears the eleven view fields of BuyXiaoHaoRecycleRecordAdapter$ViewHolder.
 */
public class BuyXiaoHaoRecycleRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
   private BuyXiaoHaoRecycleRecordAdapter$ViewHolder target;

   @UiThread
   public BuyXiaoHaoRecycleRecordAdapter$ViewHolder_ViewBinding(BuyXiaoHaoRecycleRecordAdapter$ViewHolder target, View source) {
      this.target = target;
      // Each id must match the @BindView id on the same field. If the layout drops a view or
      // changes its type, binding throws here, so layout edits must keep all eleven.
      target.tvPtb = Utils.findRequiredViewAsType(source, 2131231648, "field 'tvPtb'", TextView.class);
      target.tvPtbNum = Utils.findRequiredViewAsType(source, 2131231651, "field 'tvPtbNum'", TextView.class);
      target.tvRedeem = Utils.findRequiredViewAsType(source, 2131231663, "field 'tvRedeem'", TextView.class);
      target.tvHaveRedeem = Utils.findRequiredViewAsType(source, 2131231588, "field 'tvHaveRedeem'", TextView.class);
      target.tvDelete = Utils.findRequiredViewAsType(source, 2131231544, "field 'tvDelete'", TextView.class);
      target.tvNoWayRedeem = Utils.findRequiredViewAsType(source, 2131231628, "field 'tvNoWayRedeem'", TextView.class);
      target.ivImg = Utils.findRequiredViewAsType(source, 2131231124, "field 'ivImg'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, 2131231724, "field 'tvTitle'", TextView.class);
      target.tvNickname = Utils.findRequiredViewAsType(source, 2131231625, "field 'tvNickname'", TextView.class);
      target.tvPaySum = Utils.findRequiredViewAsType(source, 2131231638, "field 'tvPaySum'", TextView.class);
      target.tvRecycleTime = Utils.findRequiredViewAsType(source, 2131231662, "field 'tvRecycleTime'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // Target is cleared first, so unbind succeeds once and any later call throws
      // IllegalStateException.
      BuyXiaoHaoRecycleRecordAdapter$ViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvPtb = null;
         target.tvPtbNum = null;
         target.tvRedeem = null;
         target.tvHaveRedeem = null;
         target.tvDelete = null;
         target.tvNoWayRedeem = null;
         target.ivImg = null;
         target.tvTitle = null;
         target.tvNickname = null;
         target.tvPaySum = null;
         target.tvRecycleTime = null;
      }
   }
}
