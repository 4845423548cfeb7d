/*
 * Consumer that closes SetAvatarDialog and then asks the dialog's activity to open the
 * single-image gallery picker.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import io.reactivex.functions.Consumer;

class GalleryPermissionConsumer implements Consumer<Object> {

    final SetAvatarDialog dialog;

    GalleryPermissionConsumer(SetAvatarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Casting the activity throws ClassCastException unless the dialog was built with a
        // MyProfileActivity.
        dialog.dismiss();
        ((MyProfileActivity) dialog.activity).openGallerySingle();
    }
}
