/*
 * Connects the thirteen annotated fields of the default game row to views in its layout and
 * releases them on unbind. ButterKnife.bind in the holder's constructor runs these lookups once
 * per holder, so every field is set before the first onBind.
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
import com.a3733.gamebox.widget.IndexTagView;

public class IndexAdapter$GameHolder_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while the bindings are live; unbind sets it to null before clearing the
     * fields.
     */
    private IndexAdapter$GameHolder target;

    @UiThread
    public IndexAdapter$GameHolder_ViewBinding(IndexAdapter$GameHolder target, View view) {
        this.target = target;
        // Typed lookups throw IllegalStateException naming the field when the id is missing or the
        // view has the wrong class.
        target.tvHeaderTag = Utils.findRequiredViewAsType(view, R.id.tv_header_tag, "field 'tvHeaderTag'", IndexTagView.class);
        // Untyped lookups such as line, layoutHeader, layoutItem and bottomLine only check that
        // the id exists and keep a plain View.
        target.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
        target.tvHeaderTitle = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.layoutHeader = Utils.findRequiredView(view, R.id.layout_header, "field 'layoutHeader'");
        target.ivGameIcon = Utils.findRequiredViewAsType(view, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(view, R.id.layout_tag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(view, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(view, R.id.tv_brief_content, "field 'tvBriefContent'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(view, R.id.download_button, "field 'downloadButton'", DownloadButton.class);
        target.layoutItem = Utils.findRequiredView(view, R.id.layout_item, "field 'layoutItem'");
        target.btnMore = Utils.findRequiredViewAsType(view, R.id.btn_more, "field 'btnMore'", TextView.class);
        target.bottomLine = Utils.findRequiredView(view, R.id.bottomLine, "field 'bottomLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAdapter$GameHolder target = this.target;
        // Clearing every field drops the holder's view references; a second call reaches the throw
        // because target is already null.
        if (target != null) {
            this.target = null;
            target.tvHeaderTag = null;
            target.line = null;
            target.tvHeaderTitle = null;
            target.layoutHeader = null;
            target.ivGameIcon = null;
            target.tvTitle = null;
            target.layoutTag = null;
            target.tvOtherInfo = null;
            target.tvBriefContent = null;
            target.downloadButton = null;
            target.layoutItem = null;
            target.btnMore = null;
            target.bottomLine = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
