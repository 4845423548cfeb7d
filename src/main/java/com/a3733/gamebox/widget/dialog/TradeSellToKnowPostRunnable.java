package com.a3733.gamebox.widget.dialog;

/**
 * Runs once the sell notice is laid out: starts the step line at the centre of the first step
 * icon.
 */
class TradeSellToKnowPostRunnable implements Runnable {

    final TradeSellToKnowDialog dialog;

    TradeSellToKnowPostRunnable(TradeSellToKnowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        BuyOneShowRunnable.alignLineToIcon(dialog.sellLine, dialog.ivSellOne);
    }
}
