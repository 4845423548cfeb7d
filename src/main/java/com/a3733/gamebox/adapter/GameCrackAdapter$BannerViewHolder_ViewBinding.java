/*
 * Looks up the banner holder's five views by id in the row view and stores each in the matching
 * field; unbind nulls all five fields and the stored holder.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.a3733.gamebox.R;

public class GameCrackAdapter$BannerViewHolder_ViewBinding
  implements Unbinder
{
  private GameCrackAdapter$BannerViewHolder holder;
  
  @UiThread
  public GameCrackAdapter$BannerViewHolder_ViewBinding(GameCrackAdapter$BannerViewHolder target, View view)
  {
    holder = target;
    // Each lookup fails at once if the id is missing from the row view or the view has another
    // type. A layout mismatch therefore shows up when the holder is built rather than when a row
    // is bound.
    target.ivIcon = Utils.findRequiredViewAsType(view, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(view, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.layoutCover = Utils.findRequiredViewAsType(view, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(view, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    GameCrackAdapter$BannerViewHolder target = holder;
    // holder is cleared before the fields, so calling unbind a second time reaches this check and
    // throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.ivCover = null;
    target.layoutCover = null;
    target.tvSubTitle = null;
  }
}
