/*
 * A confirmation dialog for redeeming an item at a price. The constructor inflates the layout,
 * binds its views, fills in the name and price text, and hands cancel and confirm clicks to
 * separate listener classes that receive this dialog. The redeem callback is supplied afterwards
 * through setUserRedeem.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

public class TradeRedeemDialog extends Dialog {

    /**
     * Kept so code working with this dialog can reach the Activity that created it.
     */
    private Activity activity;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_redeem_price)
    TextView tvRedeemPrice;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Set through setUserRedeem and null until then. It is package-visible so the click listeners
     * can read it.
     */
    RedeemListener redeemListener;


    public TradeRedeemDialog(@NonNull Activity context, String name, int redeemPrice) {
        super(context);
        this.activity = context;

        // This must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background lets the layout's own shape show without the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View contentView = View.inflate(context, R.layout.dialog_tanhao_redeem, null);
        setContentView(contentView);

        // Binding happens after setContentView so the annotated fields find their views. Any
        // missing id throws here.
        ButterKnife.bind(this, contentView);

        tvText1.setText(name);
        // For example, a redeemPrice of 100 shows the number 100 and the currency word in red
        // inside the question text.
        tvRedeemPrice.setText(Html.fromHtml("是否花费" + "<font color=#FF2424>" + redeemPrice + "个平台币</font>赎回当前小号?"));

        tvCancel.setOnClickListener(new TradeRedeemCancelListener(this));

        tvSure.setOnClickListener(new TradeRedeemSureListener(this));
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public TradeRedeemDialog setUserRedeem(RedeemListener listener) {
        this.redeemListener = listener;
        return this;
    }
}
