/*
 * Looks up the five views of the game banner row by id, assigns them to the holder's fields, and
 * nulls them again on unbind so the holder no longer keeps the views.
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
import com.a3733.gamebox.widget.IndexTagView;

public class IndexAdapter$GameBannerHolder_ViewBinding implements Unbinder {
    private IndexAdapter$GameBannerHolder target;

    @UiThread
    public IndexAdapter$GameBannerHolder_ViewBinding(IndexAdapter$GameBannerHolder target, View view) {
        this.target = target;
        // Each required lookup throws if its id is missing from the inflated layout; the typed
        // variants also check the view's class, while findRequiredView returns a plain View.
        target.tvHeaderTag = Utils.findRequiredViewAsType(view, R.id.tv_header_tag, "field 'tvHeaderTag'", IndexTagView.class);
        target.tvHeaderTitle = Utils.findRequiredViewAsType(view, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        target.layoutHeader = Utils.findRequiredView(view, R.id.layout_header, "field 'layoutHeader'");
        target.ivThumb = Utils.findRequiredViewAsType(view, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
        target.layoutItem = Utils.findRequiredView(view, R.id.layout_item, "field 'layoutItem'");
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAdapter$GameBannerHolder target = this.target;
        // target doubles as the bound flag: unbind clears it first, so a repeat call throws
        // IllegalStateException.
        if (target != null) {
            this.target = null;
            target.tvHeaderTag = null;
            target.tvHeaderTitle = null;
            target.layoutHeader = null;
            target.ivThumb = null;
            target.layoutItem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
