/*
 * Finds the eleven record-row views by id and assigns them to the holder's fields, and unbind sets
 * every one of them, plus the stored target, back to null.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.a3733.gamebox.R;

public class BuyXiaoHaoRecycleRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
   private BuyXiaoHaoRecycleRecordAdapter$ViewHolder target;

   @UiThread
   public BuyXiaoHaoRecycleRecordAdapter$ViewHolder_ViewBinding(BuyXiaoHaoRecycleRecordAdapter$ViewHolder target, View source) {
      this.target = target;
      // Each lookup throws if buy_xiaohao_recycle_recode_item lacks the id or the view's type does
      // not match, so adding or removing a field must match the layout.
      target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tvPtb, "field 'tvPtb'", TextView.class);
      target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
      target.tvRedeem = Utils.findRequiredViewAsType(source, R.id.tvRedeem, "field 'tvRedeem'", TextView.class);
      target.tvHaveRedeem = Utils.findRequiredViewAsType(source, R.id.tvHaveRedeem, "field 'tvHaveRedeem'", TextView.class);
      target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
      target.tvNoWayRedeem = Utils.findRequiredViewAsType(source, R.id.tvNoWayRedeem, "field 'tvNoWayRedeem'", TextView.class);
      target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
      target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
      target.tvRecycleTime = Utils.findRequiredViewAsType(source, R.id.tvRecycleTime, "field 'tvRecycleTime'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      BuyXiaoHaoRecycleRecordAdapter$ViewHolder target = this.target;
      // Unbinding twice throws, because the first call cleared target.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Target is cleared first, so a repeat call takes the exception branch before touching
         // any field.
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
