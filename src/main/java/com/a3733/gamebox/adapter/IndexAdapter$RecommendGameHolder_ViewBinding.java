/*
 * Looks up the seven views of the recommended-game card by id, checking each against its expected
 * class, and clears all seven on unbind. The binding exists from the holder's constructor onward,
 * which is why that constructor can already set the download button's text size.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class IndexAdapter$RecommendGameHolder_ViewBinding implements Unbinder {
    /**
     * Set while bindings are live; unbind nulls it first so a repeat call is detected.
     */
    private IndexAdapter$RecommendGameHolder target;

    @UiThread
    public IndexAdapter$RecommendGameHolder_ViewBinding(IndexAdapter$RecommendGameHolder target, View view) {
        this.target = target;
        // Every lookup here is typed, so a missing id or a view of another class throws
        // IllegalStateException naming the field.
        target.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(view, R.id.layout_tag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(view, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(view, R.id.tv_brief_content, "field 'tvBriefContent'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(view, R.id.download_button, "field 'downloadButton'", DownloadButton.class);
        target.button = Utils.findRequiredViewAsType(view, R.id.button, "field 'button'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAdapter$RecommendGameHolder target = this.target;
        // Once the fields are cleared the holder keeps no view references; calling unbind again
        // throws.
        if (target != null) {
            this.target = null;
            target.ivGameIcon = null;
            target.tvTitle = null;
            target.layoutTag = null;
            target.tvOtherInfo = null;
            target.tvBriefContent = null;
            target.downloadButton = null;
            target.button = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
