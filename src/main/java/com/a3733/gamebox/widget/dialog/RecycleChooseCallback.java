package com.a3733.gamebox.widget.dialog;

/**
 * Called by {@link TradeRecycleDialog} when the user confirms recycling, with the verification
 * code entered in the dialog.
 */
public interface RecycleChooseCallback {
    void userChooseRecycle(String securityCode);
}
