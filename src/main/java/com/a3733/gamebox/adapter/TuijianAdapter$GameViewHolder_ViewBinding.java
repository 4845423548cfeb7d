/*
 * Connects the view fields of a TuijianAdapter game row holder to the views in its layout and
 * clears them again. The constructor looks up each id in the source view and stores the typed
 * result on the target; unbind nulls those fields and forbids a second call.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TuijianAdapter$GameViewHolder_ViewBinding implements Unbinder {
    private TuijianAdapter$GameViewHolder target;

    @UiThread
    public TuijianAdapter$GameViewHolder_ViewBinding(TuijianAdapter$GameViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is absent from the layout or the view is
        // not of the given class, so a layout change that drops or retypes a view breaks holder
        // creation rather than binding.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
        target.tvAD = Utils.findRequiredViewAsType(source, R.id.tvAD, "field 'tvAD'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
        target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuijianAdapter$GameViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so the binding no longer holds the holder.
        this.target = null;

        target.ivIcon = null;
        target.tvFrom = null;
        target.tvAD = null;
        target.tvTitle = null;
        target.ivCover = null;
        target.layoutCover = null;
        target.tvSubTitle = null;
    }
}
