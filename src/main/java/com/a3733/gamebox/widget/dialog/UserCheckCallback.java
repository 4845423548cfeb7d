package com.a3733.gamebox.widget.dialog;

/**
 * Called by {@link TradeBuyToKnowDialog} once the buyer has ticked the notice and pressed confirm.
 */
public interface UserCheckCallback {
    void userCheck();
}
