/*
 * Binds the ten view fields of MyGiftAdapter$ViewHolder from a row view and clears them again. The
 * constructor assigns each field by id. findRequiredView throws when an id is absent, and
 * findRequiredViewAsType also throws when the view is not of the expected class, so the gift row
 * layout must contain every one of these ids. unbind drops the holder and nulls each field, and it
 * may be called only once.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GiftCodeButton;

public class MyGiftAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Bound holder; null after unbind.
   */
  private MyGiftAdapter$ViewHolder target;
  
  @UiThread
  public MyGiftAdapter$ViewHolder_ViewBinding(MyGiftAdapter$ViewHolder target, View view)
  {
    this.target = target;
    target.ivIcon = Utils.findRequiredViewAsType(view, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(view, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(view, R.id.tvTimeLimit, "field 'tvTimeLimit'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(view, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    // Untyped lookup: any view class at this id is accepted, since the holder keeps it only as a
    // View for visibility changes.
    target.layoutRemain = Utils.findRequiredView(view, R.id.layoutRemain, "field 'layoutRemain'");
    target.tvRemainState = Utils.findRequiredViewAsType(view, R.id.tvRemainState, "field 'tvRemainState'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvRemain = Utils.findRequiredViewAsType(view, R.id.tvRemain, "field 'tvRemain'", TextView.class);
    target.btnGiftCode = Utils.findRequiredViewAsType(view, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    MyGiftAdapter$ViewHolder target = this.target;
    if (target == null) {
      // Calling unbind twice throws here, because the first call already cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder's fields are then nulled so the row views are no longer reachable through it.
    this.target = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvTimeLimit = null;
    target.tvExtra = null;
    target.layoutRemain = null;
    target.tvRemainState = null;
    target.progressBar = null;
    target.tvRemain = null;
    target.btnGiftCode = null;
  }
}
