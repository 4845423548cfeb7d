/*
 * Finds the search row's four views by id and assigns them to the holder's fields, and unbind sets
 * those fields and the stored target back to null.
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

public class BuyXiaoHaoRecycleSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
   private BuyXiaoHaoRecycleSearchAdapter$ViewHolder target;

   @UiThread
   public BuyXiaoHaoRecycleSearchAdapter$ViewHolder_ViewBinding(BuyXiaoHaoRecycleSearchAdapter$ViewHolder target, View source) {
      this.target = target;
      // Each lookup throws if buy_xiaohao_recycle_item lacks the id or the view has another type.
      target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
      target.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
      target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
      target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      BuyXiaoHaoRecycleSearchAdapter$ViewHolder target = this.target;
      // Unbinding twice throws, because the first call cleared target.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Target is cleared before the fields, so a repeated unbind never reaches them.
         this.target = null;
         target.tvXiaoHao = null;
         target.tvXiaoHaoStatus = null;
         target.ivImgPic = null;
         target.tvGameTitle = null;
      }
   }
}
