/*
 * Binds and releases the thirteen view fields of a GameAdapter$ViewHolder. ButterKnife.bind in the
 * holder's constructor reaches this class by name. The constructor here fills every field from the
 * row view, and unbind sets them all back to null.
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
import com.a3733.gamebox.download.DownloadButton;

public class GameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameAdapter$ViewHolder holder;

  @UiThread
  public GameAdapter$ViewHolder_ViewBinding(GameAdapter$ViewHolder target, View source) {
    this.holder = target;

    // Fields declared as plain View use findRequiredView. The rest use findRequiredViewAsType,
    // which also throws IllegalStateException if the view under the id is not of the field's
    // class.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    // The view under downloadButton must be a DownloadButton, so the layout has to use that custom
    // class for this id.
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    target.gapViewTop = Utils.findRequiredView(source, R.id.gapViewTop, "field 'gapViewTop'");
    target.gapViewBottom = Utils.findRequiredView(source, R.id.gapViewBottom, "field 'gapViewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because the holder reference is cleared before the fields are.
    GameAdapter$ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // After this, the holder no longer references any of the row's views.
    holder.layoutItem = null;
    holder.layoutAddDate = null;
    holder.tvAddDate = null;
    holder.ivGameIcon = null;
    holder.ivTuijian = null;
    holder.tvTitle = null;
    holder.layoutTag = null;
    holder.tvOtherInfo = null;
    holder.tvBriefContent = null;
    holder.downloadButton = null;
    holder.btnGmUrl = null;
    holder.gapViewTop = null;
    holder.gapViewBottom = null;
  }
}
