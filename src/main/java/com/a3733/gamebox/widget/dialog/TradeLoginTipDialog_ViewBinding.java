/*
 * Resolves TradeLoginTipDialog's close text and consult text from the root view into its fields,
 * and clears both on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeLoginTipDialog_ViewBinding implements Unbinder {
    private TradeLoginTipDialog target;

    @UiThread
    public TradeLoginTipDialog_ViewBinding(TradeLoginTipDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or is not a TextView.
        target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
        target.tvLoginConsult = Utils.findRequiredViewAsType(source, R.id.tvLoginConsult, "field 'tvLoginConsult'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TradeLoginTipDialog target = this.target;
        // A repeated unbind fails at this guard, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClose = null;
        target.tvLoginConsult = null;
    }
}
