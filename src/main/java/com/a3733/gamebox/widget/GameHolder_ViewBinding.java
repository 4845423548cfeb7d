/*
 * Assigns and clears the view fields of a GameHolder. The constructor looks up each field's view
 * by id in the given row view and stores it on the holder. unbind later sets every field back to
 * null and forgets the holder, so it works once per binding.
 */
package com.a3733.gamebox.widget;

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

public class GameHolder_ViewBinding implements Unbinder {
    private GameHolder target;

    @UiThread
    public GameHolder_ViewBinding(GameHolder target, View source) {
        this.target = target;

        // Plain View fields need no cast; the quoted text names the field in the error raised when
        // the id is missing from the row.
        target.layoutHeader = Utils.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
        // The AsType variant also casts the found view to the field's class, so a layout view of
        // another type fails here rather than later.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'layoutTag'", LinearLayout.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.layoutItem = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
        target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GameHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutHeader = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.layoutTag = null;
        target.tvOtherInfo = null;
        target.tvBriefContent = null;
        target.downloadButton = null;
        target.layoutItem = null;
        target.lineHorLighterGray = null;
    }
}
