/*
 * Butter Knife binding for BtnMakeGoldActivity that assigns the header and notice views from the
 * layout and clears them on unbind.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class BtnMakeGoldActivity_ViewBinding implements Unbinder {
    private BtnMakeGoldActivity target;

    @UiThread
    public BtnMakeGoldActivity_ViewBinding(BtnMakeGoldActivity target, View source) {
        this.target = target;

        // Throws if either view is missing from the layout or is of another type.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BtnMakeGoldActivity target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.tvNotice = null;
    }
}
