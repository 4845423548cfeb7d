/*
 * Binds and clears the tvAddDate field for ButterKnife. The lookup throws if the layout has no
 * TextView with that id, and unbind nulls both the field and the target, so calling it twice
 * throws.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.a3733.gamebox.R;

public class TabNewGameRecommendFragment_ViewBinding implements Unbinder {
   private TabNewGameRecommendFragment target;

   @UiThread
   public TabNewGameRecommendFragment_ViewBinding(TabNewGameRecommendFragment target, View source) {
      this.target = target;
      target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      TabNewGameRecommendFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvAddDate = null;
      }
   }
}
