/*
 * Connects the download-list row holder to its layout. The constructor finds each required id and
 * writes the matching field, and unbind nulls them all. A missing id or wrong widget type fails
 * when the row is created. Ids and field names must match the holder's @BindView declarations.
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

public class GameUcAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind; null means the bindings are cleared.
     */
    private GameUcAdapter$ViewHolder target;

    @UiThread
    public GameUcAdapter$ViewHolder_ViewBinding(GameUcAdapter$ViewHolder target, View source) {
        this.target = target;

        // Untyped lookups suit fields declared as plain View, such as the item, date layout,
        // button and gap views.
        target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
        target.layoutAddDate = Utils.findRequiredView(source, R.id.layout_add_date, "field 'layoutAddDate'");
        // Typed lookups also verify the view's class against the field type.
        target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tv_add_date, "field 'tvAddDate'", TextView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.iv_tuijian, "field 'ivTuijian'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tv_brief_content, "field 'tvBriefContent'", TextView.class);
        // The download button must resolve to DownloadButton, because the holder calls its init on
        // every bind.
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadButton'", DownloadButton.class);
        target.btnGmUrl = Utils.findRequiredView(source, R.id.btn_gm_url, "field 'btnGmUrl'");
        target.gapViewTop = Utils.findRequiredView(source, R.id.gapViewTop, "field 'gapViewTop'");
        target.gapViewBottom = Utils.findRequiredView(source, R.id.gapViewBottom, "field 'gapViewBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking a local copy lets the check and the field clearing below use one reference.
        GameUcAdapter$ViewHolder target = this.target;
        // The first unbind clears target, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirteen fields set in the constructor are nulled here, so a new binding needs a
        // line in both places.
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
