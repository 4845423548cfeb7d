/*
 * Connects the subscription row holder to its layout. The constructor looks up each required id
 * and writes the matching field, and unbind nulls every field. Field names and ids here must match
 * the holder's @BindView declarations, because a mismatch only surfaces as a runtime failure when
 * a row is inflated.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameSubscribeAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private GameSubscribeAdapter$ViewHolder target;

    @UiThread
    public GameSubscribeAdapter$ViewHolder_ViewBinding(GameSubscribeAdapter$ViewHolder target, View source) {
        this.target = target;

        // Typed lookups check the found view's class as well, so a layout whose id points at a
        // different widget type fails here.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
        target.tvSubscribeState = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_state, "field 'tvSubscribeState'", TextView.class);
        // layoutItem is declared as View, so the untyped lookup is enough; gapViewBottom at the
        // end of the list is handled the same way.
        target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
        target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.iv_tuijian, "field 'ivTuijian'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
        target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tv_brief_content, "field 'tvBriefContent'", TextView.class);
        target.btSubscribe = Utils.findRequiredViewAsType(source, R.id.bt_subscribe, "field 'btSubscribe'", DownloadButton.class);
        target.gapViewBottom = Utils.findRequiredView(source, R.id.gapViewBottom, "field 'gapViewBottom'");
        // The screenshot RecyclerView must be bound before the holder constructor gives it a
        // layout manager and adapter.
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameSubscribeAdapter$ViewHolder target = this.target;
        // Copying to a local first lets the null check and the clear below act on one consistent
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing before nulling the fields means any later unbind call throws at the check
        // above.
        this.target = null;

        // Every field set in the constructor is nulled here, so adding a binding means adding a
        // line in both places.
        target.topLayout = null;
        target.tvSubscribeState = null;
        target.layoutItem = null;
        target.ivGameIcon = null;
        target.ivTuijian = null;
        target.tvTitle = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvExtra = null;
        target.tvBriefContent = null;
        target.btSubscribe = null;
        target.gapViewBottom = null;
        target.rvImages = null;
    }
}
