/*
 * Pairs with NewsAdapter$ViewHolder. The constructor assigns its six view fields by id from the
 * row, throwing when any is missing or of the wrong class, and unbind clears them. A second unbind
 * fails because the target is already gone.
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

public class NewsAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Bound holder; null after unbind.
   */
  private NewsAdapter$ViewHolder target;
  
  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter$ViewHolder target, View view)
  {
    this.target = target;
    target.tvCategory = Utils.findRequiredViewAsType(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(view, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(view, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    NewsAdapter$ViewHolder target = this.target;
    if (target == null) {
      // Reached when unbind runs again after the bindings were already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder's view fields are nulled next so the row views are not referenced through it.
    this.target = null;
    target.tvCategory = null;
    target.tvMore = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvViewCount = null;
  }
}
