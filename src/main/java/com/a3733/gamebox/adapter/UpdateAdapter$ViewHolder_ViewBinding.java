/*
 * Connects the eight view fields of the update row holder to the views in its layout and releases
 * them on unbind. Every field, including downloadButton, goes through a typed required lookup, so
 * an id that is missing from the layout or a view of a different class makes construction throw
 * instead of leaving a null field. Unbind takes the target, clears the binding's own reference
 * first and then nulls every view field, and a second call throws.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class UpdateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UpdateAdapter$ViewHolder target;

    @UiThread
    public UpdateAdapter$ViewHolder_ViewBinding(UpdateAdapter$ViewHolder target, View source) {
        this.target = target;
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
        target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.btnUninstall = Utils.findRequiredViewAsType(source, R.id.btnUninstall, "field 'btnUninstall'", TextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateAdapter$ViewHolder target = this.target;
        // target is null only after a previous unbind, so repeating the call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null; calling onBind afterwards would fail on
        // the first view access.
        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvInfo1 = null;
        target.tvInfo2 = null;
        target.tvInfo3 = null;
        target.downloadButton = null;
        target.btnUninstall = null;
        target.btnMore = null;
    }
}
