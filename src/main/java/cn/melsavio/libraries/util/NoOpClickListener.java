/*
 * A dialog button listener that does nothing, for buttons that only close the dialog.
 */
package cn.melsavio.libraries.util;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
