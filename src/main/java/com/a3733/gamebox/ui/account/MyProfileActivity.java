/*
 * Shows and edits the signed-in user's profile. onCreate draws the stored user from UserManager,
 * or closes the screen if there is none, and subscribes throttled click streams for each row.
 * ensureLoggedIn runs on every resume and every edit-dialog dismissal: a logged-out user closes
 * the screen, otherwise the profile is requested from GameBoxApi again. A new avatar is taken with
 * the camera or gallery via PhotoPicker, uploaded through ImageUploadApi and then saved with
 * updateAvatar, with results handled by separate callback classes.
 */
package com.a3733.gamebox.ui.account;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.api.ImageUploadApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.helper.PhotoPicker;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.SetAvatarDialog;
import com.a3733.gamebox.widget.dialog.SetBirthdayDialog;
import com.a3733.gamebox.widget.dialog.SetNicknameDialog;
import com.a3733.gamebox.widget.dialog.SetQQDialog;
import com.a3733.gamebox.widget.dialog.SetSexDialog;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyProfileActivity extends BaseActivity
        implements DialogInterface.OnDismissListener {

    @BindView(R.id.itemAvatar)
    FrameLayout itemAvatar;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.itemUsername)
    SettingItem itemUsername;
    @BindView(R.id.itemNickname)
    SettingItem itemNickname;
    @BindView(R.id.itemBindPhone)
    SettingItem itemBindPhone;
    @BindView(R.id.itemChangePassword)
    SettingItem itemChangePassword;
    @BindView(R.id.itemCertification)
    SettingItem itemCertification;
    @BindView(R.id.itemBirthday)
    SettingItem itemBirthday;
    @BindView(R.id.itemSex)
    SettingItem itemSex;
    @BindView(R.id.itemQQNum)
    SettingItem itemQQNum;

    @BindView(R.id.btnLogout)
    View btnLogout;

    /**
     * Extended profile, null until it has been loaded; while it is null the QQ, birthday and sex
     * dialogs open without a prefilled value.
     */
    BeanUserEx userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profile;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("个人资料");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PhotoPicker gets the result before super, so picks started from openCamera or
        // openGallerySingle reach their listeners.
        PhotoPicker.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns right after finish so no view is filled when no user is stored. An empty mobile
     * shows a placeholder prompt in the phone row instead.
     */
    final void showUserInfo() {
        BeanUser user = UserManager.getInstance().loadUser();
        if (user == null) {
            finish();
            return;
        }

        ImageLoader.displayImage((Context) activity, user.getAvatar(), ivAvatar);
        itemUsername.setRightText(user.getUsername());
        itemNickname.setRightText(user.getNickname());

        String mobile = user.getMobile();
        if (isEmpty(mobile)) {
            mobile = "点此绑定";
        }
        itemBindPhone.setRightText(mobile);
    }
    
    /**
     * Each row is a throttled click stream; most open showEditDialog with that row's type code,
     * and the rest hand the click to a consumer class bound to this activity.
     */
    private void bindClickListeners() {

        // Only the first click per 500 ms counts. For example, taps at 0, 200 and 600 ms open a
        // dialog at 0 and at 600.
        // The avatar can't be changed while the last one is under review.
        RxView.clicks(itemAvatar).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ProfileAvatarClickConsumer(this));
        // Code 0 is the nickname dialog; the codes below are 4 phone, 5 sex, 2 birthday and 1 QQ,
        // matching the cases in showEditDialog.
        RxView.clicks(itemNickname).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(click -> {
            showEditDialog(0);
        });
        RxView.clicks(itemBindPhone).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(click -> {
            showEditDialog(4);
        });
        RxView.clicks(itemSex).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(click -> {
            showEditDialog(5);
        });
        RxView.clicks(itemBirthday).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(click -> {
            showEditDialog(2);
        });
        RxView.clicks(itemQQNum).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(click -> {
            showEditDialog(1);
        });
        // Changing the password needs the old one; the reset by phone code is on the login screen.
        RxView.clicks(itemChangePassword).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new OpenChangePasswordConsumer(this));
        RxView.clicks(itemCertification).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new OpenCertificationConsumer(this));
        // Logging out asks for confirmation first.
        RxView.clicks(btnLogout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new LogoutClickConsumer(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cached user is shown first; onResume, which follows onCreate, then requests a fresh
        // copy.
        showUserInfo();
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so a logout done elsewhere closes this one; otherwise
        // the profile is refreshed.
        ensureLoggedIn();
    }

    /**
     * Second step of loading: the extended profile (certification, sex, birthday, QQ) is fetched
     * once the basic user has been saved. ProfileInfoCallback keeps it in userInfo and fills the
     * rows.
     */
    final void loadUserInfoEx() {
        GameBoxApi.getInstance().getUserInfoEx(activity, new ProfileInfoCallback(this));
    }

    /**
     * Reloads the profile: ProfileUserCallback saves the basic user, then loadUserInfoEx fetches
     * the extended data kept in userInfo, which the QQ, birthday and sex dialogs use to prefill.
     */
    private void loadUserInfo() {
        GameBoxApi.getInstance().getUserInfo(true, activity, new ProfileUserCallback(this));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every edit dialog is dismissed through here, saved or cancelled, so each close triggers
        // a login check and a reload.
        ensureLoggedIn();
    }

    private void ensureLoggedIn() {
        if (!UserManager.getInstance().isLoggedIn()) {
            finish();
        } else {
            loadUserInfo(); // 重新加载用户资料
        }
    }

    /**
     * Only the first returned file is uploaded; a null or missing file is dropped in uploadAvatar.
     */
    public void openCamera() {
        PhotoPicker.takePhoto(activity, new PhotoPicker.SelectImageListener() {

            @Override
            public void selectImageComplete(List<File> fileList) {
                uploadAvatar(fileList.get(0));
            }
        });

    }

    public void openGallerySingle() {
        PhotoPicker.pickImage(activity, new PhotoPicker.SelectImageListener() {

            @Override
            public void selectImageComplete(List<File> fileList) {
                uploadAvatar(fileList.get(0));
            }
        }, 1, 1);
    }

    void uploadAvatar(File file) {
        // Checked before the progress dialog appears, so a bad file returns without showing it.
        if (file == null || !file.exists()) {
            return;
        }

        ProgressDialogUtils.show(activity);

        ImageUploadApi.getInstance().uploadImage("avatar", file, activity, new ImageUploadCallback(this));
    }

    /**
     * Saves the uploaded image's address as the avatar; ProfileUpdateCallback stores the returned
     * user and shows it.
     */
    void updateAvatar(String url) {
        GameBoxApi.getInstance().updateAvatar(url, activity, new ProfileUpdateCallback(this));
    }

    /**
     * Type codes: 0 nickname, 1 QQ, 2 birthday, 3 avatar, 4 phone, 5 sex. Any other code leaves
     * dialog null and nothing is shown. The QQ, birthday and sex dialogs take their current value
     * from userInfo once it has loaded.
     */
    void showEditDialog(int type) {
        Dialog dialog = null;
        switch (type) {
            case 0: // 昵称
                dialog = new SetNicknameDialog(activity);
                break;
            case 1: // QQ
                dialog = new SetQQDialog(activity);
                if (userInfo != null) {
                    ((SetQQDialog) dialog).changeQQNum(userInfo.getQq());
                }
                break;
            case 2: // 生日
                dialog = new SetBirthdayDialog(activity);
                if (userInfo != null) {
                    ((SetBirthdayDialog) dialog).setDate(userInfo.getBirthday());
                }
                break;
            case 3: // 头像
                dialog = new SetAvatarDialog(activity);
                break;
            case 4: // 手机
                dialog = new BindPhoneDialog(activity);
                break;
            case 5: // 性别
                dialog = new SetSexDialog(activity);
                if (userInfo != null) {
                    ((SetSexDialog) dialog).setSex(userInfo.getSex());
                }
                break;
        }

        if (dialog != null) {
            // This activity is the dismiss listener, so onDismiss can check the login and reload
            // after the dialog closes.
            dialog.setOnDismissListener(this);
            dialog.show();
        }
    }

}
