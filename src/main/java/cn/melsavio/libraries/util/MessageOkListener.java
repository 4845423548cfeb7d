package cn.melsavio.libraries.util;

import android.content.DialogInterface;

/**
 * OK button of a titled message dialog; it only closes the dialog.
 */
final class MessageOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
