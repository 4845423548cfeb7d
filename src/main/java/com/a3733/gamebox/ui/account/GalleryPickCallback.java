/*
 * Receives the outcome of a gallery pick for MyProfileActivity: the chosen path becomes a File
 * passed to uploadAvatar, and an error string is shown as a toast.
 */
package com.a3733.gamebox.ui.account;

import java.io.File;

import cn.melsavio.libraries.util.ToastUtils;
import com.a3733.gamebox.helper.PickCallback;

class GalleryPickCallback implements PickCallback {
    final MyProfileActivity activity;

    GalleryPickCallback(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void onFileSelected(String file) {
        activity.uploadAvatar(new File(file));
    }

    @Override
    public void onFileError(String file) {
        ToastUtils.show(activity.context, file);
    }
}
