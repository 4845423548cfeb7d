/*
 * Resolves the thirteen views that GameNewGameAdapter$ViewHolder uses for an ordinary list row,
 * stores them on the holder, and releases them in unbind. ButterKnife calls the constructor with
 * the holder and its inflated item view. Every id is required, so any layout used with this holder
 * has to carry all thirteen.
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

public class GameNewGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameNewGameAdapter$ViewHolder target;

  @UiThread
  public GameNewGameAdapter$ViewHolder_ViewBinding(GameNewGameAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Ids bound as plain Views (layoutItem, layoutAddDate, btnGmUrl, gapViewTop, gapViewBottom)
    // skip the type check. The others are cast to TextView, ImageView, LinearLayout or
    // DownloadButton, and they fail at bind time if the layout declares a different widget.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
    target.gapViewTop = Utils.findRequiredView(source, R.id.gapViewTop, "field 'gapViewTop'");
    target.gapViewBottom = Utils.findRequiredView(source, R.id.gapViewBottom, "field 'gapViewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local before clearing it lets the holder's fields be nulled after
    // the binding has already marked itself unbound.
    GameNewGameAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.layoutAddDate = null;
    target.tvAddDate = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.btnGmUrl = null;
    target.gapViewTop = null;
    target.gapViewBottom = null;
  }
}
