/*
 * Password reset screen: the user enters a phone number, the received code and a new password, and
 * the OK click validates them before resetPassword sends them to GameBoxApi with a progress dialog
 * shown. The get-code button is initialised with ResetCodeFunction in onCreate, and clicks on both
 * buttons reach onClick through listeners set by ResetPasswordActivity_ViewBinding.
 */
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;

import cn.melsavio.libraries.util.ProgressDialogUtils;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_security_code)
    EditText etSecurityCode;
    @BindView(R.id.btn_get_code)
    GetCodeButton btnGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_reset_password;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("重置密码");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        btnGetCode.init(60, new ResetCodeFunction(this));
    }

    @Override
    protected void initViews() {
    }

    /**
     * Both ids share this handler, so the switch on view.getId picks the branch; any other id does
     * nothing.
     */
    @OnClick({R.id.btn_get_code, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code: {
                String phone = getInputText(etPhone);
                if (isEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError("请输入手机号");
                    return;
                }

            }
            break;
            // Checks run in order and stop at the first failure, which gets focus and an error:
            // phone, code, then a new password of at least 6 characters, so "12345" is rejected
            // and "123456" passes.
            case R.id.btn_ok: {
                String phone = getInputText(etPhone);
                if (isEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError("请输入手机号");
                    return;
                }

                String code = getInputText(etSecurityCode);
                if (isEmpty(code)) {
                    etSecurityCode.requestFocus();
                    etSecurityCode.setError("请输入验证码");
                    return;
                }

                String pwd = getInputText(etPassword);
                if (isEmpty(pwd)) {
                    etPassword.requestFocus();
                    etPassword.setError("请输入新密码");
                    return;
                }

                if (pwd.length() < 6) {
                    etPassword.requestFocus();
                    etPassword.setError("新密码不能小于6位");
                    return;
                }

                resetPassword(phone, code, pwd);
            }
            break;
        }
    }

    /**
     * The progress dialog is shown before the request starts; the result goes to
     * ResetPasswordCallback built with this activity.
     */
    private void resetPassword(String phone, String code, String password) {
        ProgressDialogUtils.show(context);
        GameBoxApi.getInstance().resetPassword(phone, code, password, context,
                new ResetPasswordCallback(this));
    }
}
