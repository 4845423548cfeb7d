/*
 * Shows a two-button prompt for an order that is waiting for payment, with a cancel-pay text and a
 * confirm-pay text. The constructor inflates and binds the layout, then attaches a listener to
 * each text, built with this dialog. setUserCancelWaitToPay stores the caller's listener and
 * returns the dialog for chaining.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

public class TradeCancelWaitToPayDialog extends Dialog {

    @BindView(R.id.tvCancelPay)
    TextView tvCancelPay;
    @BindView(R.id.tvSurePay)
    TextView tvSurePay;

    /**
     * Stays null until setUserCancelWaitToPay is called.
     */
    UserCancelWaitToPayListener cancelWaitCallback;
    public TradeCancelWaitToPayDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = View.inflate(context, 2131427660, null);
        setContentView(root);
        // Both TextView fields are null until this bind call, so the listener setup must come
        // after it.
        ButterKnife.bind(this, root);

        tvCancelPay.setOnClickListener(new CancelPayClickListener(this));
        tvSurePay.setOnClickListener(new SurePayClickListener(this));
    }

    public TradeCancelWaitToPayDialog setUserCancelWaitToPay(UserCancelWaitToPayListener cancelWaitCallback) {
        this.cancelWaitCallback = cancelWaitCallback;
        return this;
    }
}
