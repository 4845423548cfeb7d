/*
 * Fills and clears the view fields of an InstalledAdapter$ViewHolder. The constructor looks up
 * each view by id in the row view and casts it to the field's type. unbind nulls the same fields
 * so the holder no longer keeps the row's views. Each field assigned here must also be cleared in
 * unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class InstalledAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InstalledAdapter$ViewHolder holder;

  @UiThread
  public InstalledAdapter$ViewHolder_ViewBinding(InstalledAdapter$ViewHolder holder, View holderView) {
    this.holder = holder;

    // findRequiredViewAsType throws IllegalStateException when an id is missing from the layout or
    // the view has the wrong class. The quoted field text is only used in that error message.
    holder.cbUserToDelete = Utils.findRequiredViewAsType(holderView, R.id.cb_user_to_delete, "field 'cbUserToDelete'", CheckBox.class);
    holder.ivGameIcon = Utils.findRequiredViewAsType(holderView, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvGameName = Utils.findRequiredViewAsType(holderView, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    holder.tvInfo1 = Utils.findRequiredViewAsType(holderView, R.id.tv_info1, "field 'tvInfo1'", TextView.class);
    holder.tvInfo2 = Utils.findRequiredViewAsType(holderView, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
    holder.tvInfo3 = Utils.findRequiredViewAsType(holderView, R.id.tv_info3, "field 'tvInfo3'", TextView.class);
    holder.downloadButton = Utils.findRequiredViewAsType(holderView, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    holder.btnUninstall = Utils.findRequiredViewAsType(holderView, R.id.btnUninstall, "field 'btnUninstall'", TextView.class);
    holder.btnMore = Utils.findRequiredViewAsType(holderView, R.id.btnMore, "field 'btnMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstalledAdapter$ViewHolder holder = this.holder;
    // unbind may run only once; a second call finds the holder reference already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so the single-use check above holds
    // for later calls.
    this.holder = null;

    holder.cbUserToDelete = null;
    holder.ivGameIcon = null;
    holder.tvGameName = null;
    holder.tvInfo1 = null;
    holder.tvInfo2 = null;
    holder.tvInfo3 = null;
    holder.downloadButton = null;
    holder.btnUninstall = null;
    holder.btnMore = null;
  }
}
