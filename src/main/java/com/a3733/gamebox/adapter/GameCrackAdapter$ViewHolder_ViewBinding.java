/*
 * Finds the normal row's ten views by id and stores each in the matching holder field; unbind
 * later drops all ten references and the holder link.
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

public class GameCrackAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private GameCrackAdapter$ViewHolder holder;
  
  @UiThread
  public GameCrackAdapter$ViewHolder_ViewBinding(GameCrackAdapter$ViewHolder target, View view)
  {
    holder = target;
    // layoutItem, layoutAddDate and btnGmUrl are fetched as plain View because the holder only
    // changes their background, visibility or click listener. The rest are cast to their widget
    // types, and a missing id or mismatched type makes construction fail.
    target.layoutItem = Utils.findRequiredView(view, R.id.layoutItem, "field 'layoutItem'");
    target.layoutAddDate = Utils.findRequiredView(view, R.id.layoutAddDate, "field 'layoutAddDate'");
    target.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(view, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(view, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(view, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(view, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(view, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnGmUrl = Utils.findRequiredView(view, R.id.btnGmUrl, "field 'btnGmUrl'");
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    GameCrackAdapter$ViewHolder target = holder;
    // Because holder is nulled before the fields, calling unbind twice reaches this check and
    // throws IllegalStateException rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder = null;
    target.layoutItem = null;
    target.layoutAddDate = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.btnGmUrl = null;
  }
}
