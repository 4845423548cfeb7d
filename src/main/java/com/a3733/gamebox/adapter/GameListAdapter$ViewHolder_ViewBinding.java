/*
 * Connects and later clears the row holder's view fields. The constructor looks up each view by id
 * under the row's root view and writes it straight into the holder's package-visible fields.
 * unbind sets them back to null. findRequiredView throws when an id is missing from the layout.
 * findRequiredViewAsType also casts the view and fails if it is not of the expected class. The
 * quoted field name is used in those error messages.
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

public class GameListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GameListAdapter$ViewHolder target;

    @UiThread
    public GameListAdapter$ViewHolder_ViewBinding(GameListAdapter$ViewHolder target, View source) {
        // The target is kept only so that unbind can reach the holder later.
        this.target = target;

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
        // btnGmUrl and the two gap views are looked up as plain View, because the holder only
        // needs their visibility and click handling.
        target.btnGmUrl = Utils.findRequiredView(source, R.id.btnGmUrl, "field 'btnGmUrl'");
        target.gapViewTop = Utils.findRequiredView(source, R.id.gapViewTop, "field 'gapViewTop'");
        target.gapViewBottom = Utils.findRequiredView(source, R.id.gapViewBottom, "field 'gapViewBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GameListAdapter$ViewHolder target = this.target;
        // Clearing target before the fields makes unbind single-use: a second call finds null here
        // and throws.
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
