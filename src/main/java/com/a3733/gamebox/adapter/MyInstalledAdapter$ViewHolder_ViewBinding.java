/*
 * Pairs with MyInstalledAdapter$ViewHolder. The constructor assigns its six view fields by id from
 * the row, throwing when any is missing or of the wrong class, and unbind clears them. Because
 * unbind drops the target first, a second call fails.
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

public class MyInstalledAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Bound holder; null after unbind.
   */
  private MyInstalledAdapter$ViewHolder target;
  
  @UiThread
  public MyInstalledAdapter$ViewHolder_ViewBinding(MyInstalledAdapter$ViewHolder target, View view)
  {
    this.target = target;
    target.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(view, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(view, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(view, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(view, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
    target.btnOpen = Utils.findRequiredViewAsType(view, R.id.btnOpen, "field 'btnOpen'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    MyInstalledAdapter$ViewHolder target = this.target;
    if (target == null) {
      // Reached when unbind runs again after the bindings were already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder's view fields are nulled next so the row views are not referenced through it.
    this.target = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.btnOpen = null;
  }
}
