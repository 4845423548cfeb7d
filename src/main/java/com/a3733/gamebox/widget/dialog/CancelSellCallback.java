package com.a3733.gamebox.widget.dialog;

/**
 * Name used by the old trade screens for {@link UserCancelSellListener}.
 */
public interface CancelSellCallback extends UserCancelSellListener {
}
