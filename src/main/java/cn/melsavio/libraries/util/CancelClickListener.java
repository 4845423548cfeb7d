package cn.melsavio.libraries.util;

import android.content.DialogInterface;

/**
 * Cancel button added beside a caller's OK listener; it only closes the dialog.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
