/*
 * Finds the row's single ImageView by id and assigns it to the holder's field, and unbind later
 * clears both that field and the stored holder.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.a3733.gamebox.R;

public class BuyXiaoHaoImageAdapter$ViewHolder_ViewBinding implements Unbinder {
   private BuyXiaoHaoImageAdapter$ViewHolder target;

   @UiThread
   public BuyXiaoHaoImageAdapter$ViewHolder_ViewBinding(BuyXiaoHaoImageAdapter$ViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType throws if the layout has no view with this id or the view is not an
      // ImageView.
      target.ivXiaHaoImg = Utils.findRequiredViewAsType(source, R.id.ivXiaHaoImg, "field 'ivXiaHaoImg'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      BuyXiaoHaoImageAdapter$ViewHolder target = this.target;
      if(target == null) {
         // A second unbind on the same binding lands here, because the first call already set
         // target to null.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.ivXiaHaoImg = null;
      }
   }
}
