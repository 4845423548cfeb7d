package cn.melsavio.libraries.util;

import android.content.DialogInterface;

/**
 * OK button of a confirmation dialog that hands the click to a DialogUtils.ConfirmListener.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {
    final DialogUtils.ConfirmListener listener;

    ConfirmClickListener(DialogUtils.ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
