package com.a3733.gamebox.widget.dialog;

import android.view.View;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

/**
 * The "客服咨询" line of the login-tip dialog: closes it and opens the service centre.
 */
class ConsultClickListener implements View.OnClickListener {

    final TradeLoginTipDialog dialog;

    ConsultClickListener(TradeLoginTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ServiceCenterActivity.start(dialog.getContext());
    }
}
