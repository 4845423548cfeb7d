/*
 * Collects a new price for a listed trade item. The constructor inflates and binds the layout and
 * subscribes a throttled click stream on the confirm text, handled by an action built with this
 * dialog. The price field and the verification-code text are bound, but this class attaches
 * nothing to them. setUserChangePrice stores the caller's callback and returns the dialog for
 * chaining.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class TradeChangePriceDialog extends Dialog {
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvGetVerificationCode)
    TextView tvGetVerificationCode;
    @BindView(R.id.tvSureChange)
    TextView tvSureChange;
    /**
     * Stays null until setUserChangePrice is called.
     */
    ChangePriceCallback changePriceCallback;
    public TradeChangePriceDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = View.inflate(context, 2131427661, null);
        setContentView(root);
        ButterKnife.bind(this, root);

        // With a 1000 ms throttle, taps at 0, 400 and 1200 ms deliver only the 0 ms and 1200 ms
        // clicks.
        RxView.clicks(tvSureChange)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new ChangePriceClickListener(this));
    }
    public TradeChangePriceDialog setUserChangePrice(ChangePriceCallback changePriceCallback) {
        this.changePriceCallback = changePriceCallback;
        return this;
    }
}
