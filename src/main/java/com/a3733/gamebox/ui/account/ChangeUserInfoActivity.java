/*
 * Nickname editing screen. It fills the field from the locally stored user when there is one.
 * Throttled OK clicks go to SaveClickConsumer. updateNickname sends the new name with a progress
 * dialog shown, and UpdateNicknameCallback receives the result.
 */
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class ChangeUserInfoActivity extends BaseActivity {

    @BindView(R.id.etNickname)
    EditText etNickname;
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * Shows the progress dialog before the request so the user sees it is in progress.
     */
    void updateNickname(String nickname) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().updateNickname(nickname, activity, new UpdateNicknameCallback(this));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("修改资料");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_change_userinfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BeanUser user = UserManager.getInstance().loadUser();
        // With no stored user the field starts empty.
        if (user != null) {
            etNickname.setText(user.getNickname());
        }

        // Passes at most one click per second, which keeps a fast double tap from sending the
        // update twice.
        RxView.clicks(btnOk)
                .throttleFirst(1000, TimeUnit.MILLISECONDS) // 一秒内只过滤一次
                .subscribe(new SaveClickConsumer(this));
    }

}
