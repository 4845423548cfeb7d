/*
 * Binds and clears the speed-up fragment's five view fields for ButterKnife. The constructor looks
 * each one up by id in the source view. unbind nulls all five fields and the target, so a second
 * call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class TabSpeedupFragment_ViewBinding implements Unbinder {
   private TabSpeedupFragment target;

   @UiThread
   public TabSpeedupFragment_ViewBinding(TabSpeedupFragment target, View source) {
      this.target = target;
      target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
      // itemSize is fetched as a plain View, so only its presence is checked; the other four
      // lookups also throw if the view has a different type.
      target.itemSize = Utils.findRequiredView(source, R.id.itemSize, "field 'itemSize'");
      target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
      target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
      target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      TabSpeedupFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.rgTab = null;
         target.itemSize = null;
         target.tvSize = null;
         target.ivArrow = null;
         target.sizeFilter = null;
      }
   }
}
