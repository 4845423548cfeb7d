package cn.melsavio.libraries.util;

import android.content.DialogInterface;

/**
 * Cancel button of a titled message dialog with a caller's OK listener; it only closes the dialog.
 */
final class MessageCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
