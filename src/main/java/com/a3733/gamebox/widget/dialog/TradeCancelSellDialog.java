/*
 * Asks the user to confirm or cancel withdrawing an item from sale. The constructor inflates and
 * binds the layout, then gives the cancel text and the confirm text their own listeners, each
 * built with this dialog. setUserCancelSell stores the caller's listener and returns the dialog so
 * it can be chained before show.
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

public class TradeCancelSellDialog extends Dialog {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    /**
     * Stays null until setUserCancelSell is called.
     */
    UserCancelSellListener cancelSellCallback;

    public TradeCancelSellDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = View.inflate(context, 2131427659, null);
        setContentView(root);
        // Binding has to finish before the listeners are set, since tvCancel and tvSure are null
        // until then.
        ButterKnife.bind(this, root);

        tvCancel.setOnClickListener(new SellCancelClickListener(this));
        tvSure.setOnClickListener(new SellSureClickListener(this));
    }

    public TradeCancelSellDialog setUserCancelSell(UserCancelSellListener cancelSellCallback) {
        this.cancelSellCallback = cancelSellCallback;
        return this;
    }
}
