package com.a3733.gamebox.widget.dialog;

/**
 * Result of {@link TradeCancelSellDialog}: true when the user confirmed withdrawing the sale.
 */
public interface UserCancelSellListener {
    void onConfirm(boolean confirm);
}
