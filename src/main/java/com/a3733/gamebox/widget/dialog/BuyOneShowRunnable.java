package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runs once the buy notice is laid out: starts the step line at the vertical centre of the first
 * step icon, so the line joins the step icons instead of sticking out above the first one.
 */
class BuyOneShowRunnable implements Runnable {

    final TradeBuyToKnowDialog dialog;

    BuyOneShowRunnable(TradeBuyToKnowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        alignLineToIcon(dialog.buyLine, dialog.ivBuyOne);
    }

    static void alignLineToIcon(View line, View icon) {
        if (line == null || icon == null) {
            return;
        }
        ViewGroup.LayoutParams lp = line.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = icon.getTop() + icon.getHeight() / 2;
            line.setLayoutParams(lp);
        }
        line.setVisibility(View.VISIBLE);
    }
}
