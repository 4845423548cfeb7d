package com.a3733.gamebox.widget.dialog;

/**
 * Name used by the old trade screens for {@link UserCancelWaitToPayListener}.
 */
public interface CancelWaitToPayCallback extends UserCancelWaitToPayListener {
}
