/*
 * Binds and clears the fragment's single pager field for ButterKnife. The lookup throws if the
 * layout lacks a TouchViewPager with that id, and a second unbind throws because the target is
 * already null.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.TouchViewPager;

public class TabNewGameIndexFragment_ViewBinding implements Unbinder {
   private TabNewGameIndexFragment target;

   @UiThread
   public TabNewGameIndexFragment_ViewBinding(TabNewGameIndexFragment target, View source) {
      this.target = target;
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", TouchViewPager.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      TabNewGameIndexFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.viewPager = null;
      }
   }
}
