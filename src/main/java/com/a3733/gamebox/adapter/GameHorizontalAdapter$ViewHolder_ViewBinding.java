/*
 * Fills the icon, title, count text and download button fields of a GameHorizontalAdapter holder
 * from its row view, and clears them again. Lookups are by id under the row view. Each throws an
 * IllegalStateException naming the field if a view is absent or has the wrong type, including the
 * DownloadButton. unbind nulls its holder reference before the fields, so a repeated call fails at
 * once.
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

public class GameHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; while it is non-null, the bindings are live.
   */
  private GameHorizontalAdapter.ViewHolder target;

  @UiThread
  public GameHorizontalAdapter$ViewHolder_ViewBinding(GameHorizontalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.tvCommentOrDown = Utils.findRequiredViewAsType(source, R.id.tvCommentOrDown, "field 'tvCommentOrDown'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameHorizontalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameTitle = null;
    target.tvCommentOrDown = null;
    target.downloadButton = null;
  }
}
