/*
 * Looks up TradeChangePriceDialog's price field, verification-code text and confirm text in the
 * root view, and stores each in the matching dialog field. unbind nulls all three and forgets the
 * dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeChangePriceDialog_ViewBinding implements Unbinder {
    private TradeChangePriceDialog target;

    @UiThread
    public TradeChangePriceDialog_ViewBinding(TradeChangePriceDialog target, View source) {
        this.target = target;

        target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
        // Each view is cast to its declared type, so a layout that uses a different widget for an
        // id fails here, at bind time.
        target.tvGetVerificationCode = Utils.findRequiredViewAsType(source, R.id.tvGetVerificationCode, "field 'tvGetVerificationCode'", TextView.class);
        target.tvSureChange = Utils.findRequiredViewAsType(source, R.id.tvSureChange, "field 'tvSureChange'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TradeChangePriceDialog target = this.target;
        // target is cleared first, so any later unbind call throws instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPrice = null;
        target.tvGetVerificationCode = null;
        target.tvSureChange = null;
    }
}
