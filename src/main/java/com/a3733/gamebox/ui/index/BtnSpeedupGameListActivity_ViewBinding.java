/*
 * Butter Knife binding for BtnSpeedupGameListActivity. The constructor assigns the tab group, the
 * size item with its text and arrow, and the size filter layout from the inflated view, and unbind
 * sets all five back to null.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class BtnSpeedupGameListActivity_ViewBinding implements Unbinder {
    private BtnSpeedupGameListActivity target;

    @UiThread
    public BtnSpeedupGameListActivity_ViewBinding(BtnSpeedupGameListActivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the view has another type, with the
        // field name in the message.
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
        target.itemSize = Utils.findRequiredView(source, R.id.itemSize, "field 'itemSize'");
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
        target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BtnSpeedupGameListActivity target = this.target;
        // A repeated unbind fails here because the target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgTab = null;
        target.itemSize = null;
        target.tvSize = null;
        target.ivArrow = null;
        target.sizeFilter = null;
    }
}
