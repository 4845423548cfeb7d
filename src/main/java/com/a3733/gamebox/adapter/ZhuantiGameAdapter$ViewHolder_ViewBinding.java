/*
 * Assigns the game holder's nine view fields by id and clears them on unbind. It is created by
 * ButterKnife.bind in the holder's constructor, before that constructor reads layoutThumb and
 * viewPlayer to size them.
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

public class ZhuantiGameAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZhuantiGameAdapter$ViewHolder target;

    @UiThread
    public ZhuantiGameAdapter$ViewHolder_ViewBinding(ZhuantiGameAdapter$ViewHolder target, View source) {
        this.target = target;

        // layoutThumb and viewPlayer are plain View fields, so they are looked up without a type
        // check. The other lookups also check the view's class and throw on a mismatch or a
        // missing id.
        target.layoutThumb = Utils.findRequiredView(source, R.id.layoutThumb, "field 'layoutThumb'");
        target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.viewPlayer = Utils.findRequiredView(source, R.id.viewPlayer, "field 'viewPlayer'");
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets target be cleared first, so a second unbind finds null and throws
        // IllegalStateException.
        ZhuantiGameAdapter$ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the holder's references to the row views after unbinding.
        target.layoutThumb = null;
        target.ivThumb = null;
        target.viewPlayer = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.downloadButton = null;
    }
}
