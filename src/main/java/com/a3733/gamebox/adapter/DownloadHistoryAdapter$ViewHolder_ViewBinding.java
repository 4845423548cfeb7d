/*
 * Resolves the eight @BindView fields of the download-history holder from the row view, and nulls
 * them on unbind.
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

public class DownloadHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  private DownloadHistoryAdapter$ViewHolder target;

  @UiThread
  public DownloadHistoryAdapter$ViewHolder_ViewBinding(DownloadHistoryAdapter$ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a view of another class, and it names the
    // field in the message. The layout inflated for this holder must therefore define all eight
    // ids.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnUninstall = Utils.findRequiredViewAsType(source, R.id.btnUninstall, "field 'btnUninstall'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadHistoryAdapter$ViewHolder target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so later calls reach the guard.
    this.target = null;

    // Releases the row's views; the holder cannot be used to bind data after this.
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.downloadButton = null;
    target.btnUninstall = null;
    target.btnMore = null;
  }
}
