/*
 * Lets a signed-in user change their password. The submit click checks the original, new and
 * repeated password fields in turn. Only when every check passes does it show a wait dialog and
 * send the original and new password through GameBoxApi, with ChangePasswordCallback, given this
 * activity, handling the reply.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.WaitDialog;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseActivity;

/*
 * 功能：修改密码
 */
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_renew_password)
    EditText etReNewPassword;

    /**
     * Shows the wait dialog first, then issues the request. Only the original and new passwords
     * are sent; the repeated entry is used just for the local match check.
     */
    private void changePassword(String originPassword, String newPassword) {
        WaitDialog.show(activity);
        GameBoxApi.getInstance().changePassword(originPassword, newPassword, activity, new ChangePasswordCallback(this));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("修改密码");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        // Checks run in order. Each failure focuses its field, sets an inline error and breaks out
        // of the switch, so only the first problem is reported and no request is made.
        switch (view.getId()) {
            case R.id.btn_submit: {
                String password = getInputText(etPassword);
                if (isEmpty(password)) {
                    etPassword.requestFocus();
                    etPassword.setError("请输入原密码");
                    break;
                }

                String newPassword = getInputText(etNewPassword);
                if (isEmpty(newPassword)) {
                    etNewPassword.requestFocus();
                    etNewPassword.setError("请输入新密码");
                    break;
                }

                // The minimum applies to the new password only. For example, "abc12" has length 5
                // and stops here, while the original password is accepted at any non-empty length.
                if (newPassword.length() < 6) {
                    etNewPassword.requestFocus();
                    etNewPassword.setError("新密码不能小于6位");
                    break;
                }

                String reNewPassword = getInputText(etReNewPassword);
                if (isEmpty(reNewPassword)) {
                    etReNewPassword.requestFocus();
                    etReNewPassword.setError("请输入重复密码");
                    break;
                }

                // The comparison is exact and case sensitive, so "Abc123" against "abc123" is
                // rejected.
                if (!newPassword.equals(reNewPassword)) {
                    etReNewPassword.requestFocus();
                    etReNewPassword.setError("两次输入密码不一致");
                    break;
                }

                changePassword(password, newPassword);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
