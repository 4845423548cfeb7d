package cn.melsavio.libraries.util;

import android.content.DialogInterface;

/**
 * OK button of a plain alert; it only closes the dialog.
 */
final class OkClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
