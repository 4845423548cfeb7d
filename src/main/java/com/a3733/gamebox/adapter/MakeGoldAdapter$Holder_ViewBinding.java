/*
 * Assigns the six views of a MakeGoldAdapter$Holder by id and clears them on unbind. A view added
 * to the holder needs a lookup here and a matching null assignment in unbind.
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

public class MakeGoldAdapter$Holder_ViewBinding implements Unbinder {
  private MakeGoldAdapter$Holder holder;

  @UiThread
  public MakeGoldAdapter$Holder_ViewBinding(MakeGoldAdapter$Holder holder, View holderView) {
    this.holder = holder;

    // Each lookup throws IllegalStateException if the id is missing or the view is of another
    // class.
    holder.ivGameIcon = Utils.findRequiredViewAsType(holderView, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.downloadButton = Utils.findRequiredViewAsType(holderView, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    holder.tvTitle = Utils.findRequiredViewAsType(holderView, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvOtherInfo = Utils.findRequiredViewAsType(holderView, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    holder.tvGold = Utils.findRequiredViewAsType(holderView, R.id.tvGold, "field 'tvGold'", TextView.class);
    holder.tvBriefContent = Utils.findRequiredViewAsType(holderView, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeGoldAdapter$Holder holder = this.holder;
    // unbind can run once; the second call finds no holder and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivGameIcon = null;
    holder.downloadButton = null;
    holder.tvTitle = null;
    holder.tvOtherInfo = null;
    holder.tvGold = null;
    holder.tvBriefContent = null;
  }
}
