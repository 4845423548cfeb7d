/*
 * Receives the outcome of a camera pick for MyProfileActivity: a selected path is wrapped in a
 * File and uploaded as the avatar, and an error string is shown as a toast.
 */
package com.a3733.gamebox.ui.account;

import java.io.File;

import cn.melsavio.libraries.util.ToastUtils;
import com.a3733.gamebox.helper.PickCallback;

class CameraPickCallback implements PickCallback {
    final MyProfileActivity activity;

    CameraPickCallback(MyProfileActivity a) {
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
