/*
 * Fills and clears the view fields of the plain suggestion row holder for ButterKnife. The
 * constructor looks up each view by id and expected type, and unbind sets the same fields back to
 * null; a binding can be cleared only once.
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
import com.a3733.gamebox.download.DownloadButton;

public class QuickSearchAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  private QuickSearchAdapter$SimpleViewHolder holder;

  @UiThread
  public QuickSearchAdapter$SimpleViewHolder_ViewBinding(QuickSearchAdapter$SimpleViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws with the quoted field name in its message when a view is
    // missing or of another type, so the layout must hold all five ids.
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    holder.icSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'icSearch'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSearchAdapter$SimpleViewHolder holder = this.holder;
    // A second unbind throws, because the first call already cleared the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivIcon = null;
    holder.icSearch = null;
    holder.tvTitle = null;
    holder.tvDescribe = null;
    holder.downloadButton = null;
  }
}
