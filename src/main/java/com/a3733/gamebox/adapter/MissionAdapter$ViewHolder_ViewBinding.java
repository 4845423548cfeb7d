/*
 * Pairs with MissionAdapter$ViewHolder. The constructor looks up each bound view in the row by id
 * and assigns it to the holder's fields, and unbind clears them again. findRequiredViewAsType
 * throws when a view is missing or of the wrong class, so the row layout must contain all six ids.
 * unbind may run only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.a3733.gamebox.R;

public class MissionAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Holder being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private MissionAdapter$ViewHolder target;
  
  @UiThread
  public MissionAdapter$ViewHolder_ViewBinding(MissionAdapter$ViewHolder target, View view)
  {
    this.target = target;
    target.ivTask = Utils.findRequiredViewAsType(view, R.id.ivTask, "field 'ivTask'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(view, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.llMissionDetail = Utils.findRequiredViewAsType(view, R.id.llMissionDetail, "field 'llMissionDetail'", LinearLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(view, R.id.tvGold, "field 'tvGold'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(view, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    MissionAdapter$ViewHolder target = this.target;
    if (target == null) {
      // A second unbind finds target already null and fails instead of clearing twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Field references are dropped so the holder no longer points at the row views through this
    // binding.
    this.target = null;
    target.ivTask = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llMissionDetail = null;
    target.tvGold = null;
    target.itemLayout = null;
  }
}
