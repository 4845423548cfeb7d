/*
 * BaseDialog subclass that lets the user choose a new avatar from the camera or the gallery. It
 * supplies the layout and title to the base class, and initData subscribes throttled clicks on
 * each row to a consumer given this dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class SetAvatarDialog extends BaseDialog {

    /**
     * Public request code kept with the dialog so other code can refer to it.
     */
    public static final int REQUEST_CODE_CAMERA = 0xABCD;

    @BindView(R.id.ll_camera)
    LinearLayout llCamera;

    @BindView(R.id.ll_gallery)
    LinearLayout llGallery;

    public SetAvatarDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        // Layout that the base dialog inflates, so it must contain ll_camera and ll_gallery.
        return R.layout.dialog_set_avatar;
    }

    @Override
    protected String getDialogTitle() {
        return "头像设置";
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // 选择相机
        RxView.clicks(llCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CameraPermissionConsumer(this));

        // 选择相册
        RxView.clicks(llGallery)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new GalleryPermissionConsumer(this));
    }
}
