package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills each bound field by view id. A missing view or a view of another type makes construction
 * throw.
 */
public class NewsAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private NewsAdapter$ViewHolder target;
  
  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter$ViewHolder target, View view)
  {
    this.target = target;
    target.tvCategory = Utils.findRequiredViewAsType(view, 2131231513, "field 'tvCategory'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(view, 2131231617, "field 'tvMore'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(view, 2131231124, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, 2131231724, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(view, 2131231715, "field 'tvTag'", TextView.class);
    target.tvViewCount = Utils.findRequiredViewAsType(view, 2131231748, "field 'tvViewCount'", TextView.class);
  }
  
  /**
   * Clears the target first, then each field. A second call throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    NewsAdapter$ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvCategory = null;
    target.tvMore = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvTag = null;
    target.tvViewCount = null;
  }
}
