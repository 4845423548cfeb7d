package com.a3733.gamebox.widget.dialog;

/**
 * Called by {@link TradeRedeemDialog} when the user agrees to redeem the sub-account.
 */
public interface RedeemListener {
    void userRedeem();
}
