/*
 * Fills TradeBuyToKnowDialog's five view fields from the root view and clears them on unbind. The
 * dialog's constructor writes text and attaches listeners only after this binding has set the
 * fields, so a missing id fails here first.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeBuyToKnowDialog_ViewBinding implements Unbinder {
    private TradeBuyToKnowDialog target;

    @UiThread
    public TradeBuyToKnowDialog_ViewBinding(TradeBuyToKnowDialog target, View source) {
        this.target = target;

        // buyLine is declared as a plain View, so it uses findRequiredView with no cast.
        target.buyLine = Utils.findRequiredView(source, R.id.buyLine, "field 'buyLine'");
        target.ivBuyOne = Utils.findRequiredViewAsType(source, R.id.ivBuyOne, "field 'ivBuyOne'", ImageView.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
        target.tvBuyTips = Utils.findRequiredViewAsType(source, R.id.tvBuyTips, "field 'tvBuyTips'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TradeBuyToKnowDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeated unbind stops at the guard
        // above.
        this.target = null;

        target.buyLine = null;
        target.ivBuyOne = null;
        target.cbCheck = null;
        target.tvSure = null;
        target.tvBuyTips = null;
    }
}
