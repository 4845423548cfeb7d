package com.a3733.gamebox.widget.dialog;

/**
 * Result of {@link TradeSoldOutDialog}: true when the user confirmed taking the trade off sale.
 */
public interface SoldOutListener {
    void onUserSoldOut(boolean confirm);
}
