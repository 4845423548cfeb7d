/*
 * Resolves TradeCancelSellDialog's cancel and confirm texts from the root view into its fields. On
 * unbind it nulls them and drops the reference to the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeCancelSellDialog_ViewBinding implements Unbinder {
    private TradeCancelSellDialog target;

    @UiThread
    public TradeCancelSellDialog_ViewBinding(TradeCancelSellDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or is not a TextView.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TradeCancelSellDialog target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSure = null;
    }
}
