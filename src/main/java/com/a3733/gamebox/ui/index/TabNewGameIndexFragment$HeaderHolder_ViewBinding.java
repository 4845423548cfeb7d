/*
 * Fills and clears the header holder's three view fields for ButterKnife. The constructor looks
 * each one up by id in the source view, and unbind nulls them and the target, so a second unbind
 * throws.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class TabNewGameIndexFragment$HeaderHolder_ViewBinding implements Unbinder {
   private TabNewGameIndexFragment$HeaderHolder target;

   @UiThread
   public TabNewGameIndexFragment$HeaderHolder_ViewBinding(TabNewGameIndexFragment$HeaderHolder target, View source) {
      this.target = target;
      // Each lookup throws if the id is missing from the source view or the view has a different
      // type, so the header layout must contain all three ids with these types.
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
      target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layoutGame, "field 'layoutGame'", GameSubscribeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      TabNewGameIndexFragment$HeaderHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvTitle = null;
         target.btnMore = null;
         target.layoutGame = null;
      }
   }
}
