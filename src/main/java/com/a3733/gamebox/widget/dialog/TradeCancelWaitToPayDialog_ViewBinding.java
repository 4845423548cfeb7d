/*
 * Copies TradeCancelWaitToPayDialog's two text views out of the root view into its fields, and
 * clears them again on unbind, after which the binding no longer points at the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeCancelWaitToPayDialog_ViewBinding implements Unbinder {
    private TradeCancelWaitToPayDialog target;

    @UiThread
    public TradeCancelWaitToPayDialog_ViewBinding(TradeCancelWaitToPayDialog target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView throws here, at bind time.
        target.tvCancelPay = Utils.findRequiredViewAsType(source, R.id.tvCancelPay, "field 'tvCancelPay'", TextView.class);
        target.tvSurePay = Utils.findRequiredViewAsType(source, R.id.tvSurePay, "field 'tvSurePay'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TradeCancelWaitToPayDialog target = this.target;
        // Calling unbind twice throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancelPay = null;
        target.tvSurePay = null;
    }
}
