/*
 * Password change screen. An OK click checks the old, new and repeated password in that order and
 * stops at the first problem, putting focus and an error on that field. When all checks pass, the
 * old and new password are sent with a progress dialog shown. Clicks reach onClick through the
 * listener that the generated binding attaches.
 */
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseActivity;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etReNewPassword)
    EditText etReNewPassword;

    /**
     * The progress dialog appears before the request; ChangePasswordCallback receives the result.
     */
    private void changePassword(String password, String newPassword) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().changePassword(password, newPassword, activity, new ChangePasswordCallback(this));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("修改密码");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_change_password;
    }

    @OnClick(R.id.btnOk)
    public void onClick(View v) {
        // The id check keeps this method limited to the OK button if other views are ever wired to
        // it.
        if (v.getId() == R.id.btnOk) {
            final String password = getInputText(etPassword);
            if (isEmpty(password)) {
                etPassword.requestFocus();
                etPassword.setError("请输入原密码");
                return;
            }

            final String newPassword = getInputText(etNewPassword);
            if (isEmpty(newPassword)) {
                etNewPassword.requestFocus();
                etNewPassword.setError("请输入新密码");
                return;
            } else if (newPassword.length() < 6) {
                etNewPassword.requestFocus();
                etNewPassword.setError("新密码不能小于6位");
                return;
            }

            final String reNewPassword = getInputText(etReNewPassword);
            if (isEmpty(reNewPassword)) {
                etReNewPassword.requestFocus();
                etReNewPassword.setError("请输入重复密码");
                return;
            } else if (!newPassword.equals(reNewPassword)) {
                etReNewPassword.requestFocus();
                etReNewPassword.setError("两次输入密码不一致");
                return;
            }

            // Only the new password is sent; the repeat is used only for the local check.
            changePassword(password, newPassword);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
