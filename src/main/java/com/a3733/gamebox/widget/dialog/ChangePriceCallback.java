package com.a3733.gamebox.widget.dialog;

/**
 * Called by {@link TradeChangePriceDialog} with the new price the user entered.
 */
public interface ChangePriceCallback {
    void userChangePrice(String price);
}
