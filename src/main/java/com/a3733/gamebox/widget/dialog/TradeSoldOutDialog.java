/*
 * A confirmation dialog with cancel and confirm buttons. The constructor inflates and binds the
 * layout and hands each button to its own listener class, which receives this dialog. The caller
 * provides the callback for the confirm path through setUserSoldOut.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

/**
 * 出售下架
 */
public class TradeSoldOutDialog extends Dialog {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Null until setUserSoldOut is called. It is package-visible so the click listeners can read
     * it.
     */
    SoldOutListener soldOutListener;

    public TradeSoldOutDialog(@NonNull Context context) {
        super(context);

        // This must precede setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background removes the default dialog frame around the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View contentView = View.inflate(context, R.layout.dialog_trade_sold_out, null);
        setContentView(contentView);

        // Binding follows setContentView so both button fields are found. A missing id throws
        // here.
        ButterKnife.bind(this, contentView);

        tvCancel.setOnClickListener(new TradeSoldOutCancelListener(this));

        tvSure.setOnClickListener(new TradeSoldOutSureListener(this));
    }

    public TradeSoldOutDialog setUserSoldOut(SoldOutListener listener) {
        // Returns this so the call can be chained after the constructor.
        this.soldOutListener = listener;
        return this;
    }
}
