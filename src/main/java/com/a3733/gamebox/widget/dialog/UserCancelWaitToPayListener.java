package com.a3733.gamebox.widget.dialog;

/**
 * Result of {@link TradeCancelWaitToPayDialog}: true when the user cancels the unpaid order,
 * false when the user goes on to pay it.
 */
public interface UserCancelWaitToPayListener {
    void onResult(boolean cancel);
}
