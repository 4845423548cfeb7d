/*
 * Dialog item handler that starts the image save for index 0, the single entry of the save dialog,
 * passing on its stored flag; other indices do nothing.
 */
package cn.melsavio.libraries.photoviewer;

import android.content.DialogInterface;

class SaveDialogClickListener implements DialogInterface.OnClickListener {

    final StoragePermissionCallback parent;
    final boolean isSave;

    SaveDialogClickListener(StoragePermissionCallback parent, boolean isSave) {
        this.parent = parent;
        this.isSave = isSave;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                parent.saveImage(isSave);
                break;
            default:
                break;
        }
    }
}
