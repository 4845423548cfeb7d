/*
 * Password reset form in which two buttons share one click handler. btnGetCode only checks that a
 * phone number was entered and marks the field if it was not. btnSubmit runs its checks in order
 * (phone, security code, new password, repeat) and stops at the first failure, with focus and an
 * error shown on that field.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * Collects phone, security code and new password, validates them, then hands all three to
 * resetPassword.
 */
public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    TextView btnGetCode;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etReNewPassword)
    EditText etReNewPassword;

    /**
     * Receives the three values only after onClick has confirmed that none of them is empty, that
     * the new password has at least 6 characters and that it matches the repeat.
     */
    private void resetPassword(String phone, String securityCode, String newPassword) {
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("重置密码");

        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.btnGetCode, R.id.btnSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGetCode: {
                // The break sits outside the if, so this case ends after the check whether or not
                // the phone is empty.
                if(isEmpty(getInputText(etPhone))) {
                    etPhone.requestFocus();
                    etPhone.setError("请输入手机号");
                }
                break;
            }
            case R.id.btnSubmit: {
                String phone = getInputText(etPhone);
                if(isEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError("请输入手机号");
                    break;
                }
                // The phone and the security code are checked only for emptiness; no length or
                // format rule applies to either of them.
                String securityCode = getInputText(etSecurityCode);
                if(isEmpty(securityCode)) {
                    etSecurityCode.requestFocus();
                    etSecurityCode.setError("请输入验证码");
                    break;
                }

                String newPassword = getInputText(etNewPassword);
                if(isEmpty(newPassword)) {
                    etNewPassword.requestFocus();
                    etNewPassword.setError("请输入新密码");
                    break;
                }
                // This is the same 6-character minimum used at registration: "12345" fails here,
                // while "123456" moves on to the repeat check.
                if(newPassword.length() < 6) {
                    etNewPassword.requestFocus();
                    etNewPassword.setError("新密码不能小于6位");
                    break;
                }
                String reNewPassword = getInputText(etReNewPassword);
                if(isEmpty(reNewPassword)) {
                    etReNewPassword.requestFocus();
                    etReNewPassword.setError("请输入重复密码");
                    break;
                }
                // The comparison is exact and case-sensitive, so "Abc123" and "abc123" are
                // reported as not matching.
                if(!newPassword.equals(reNewPassword)) {
                    etReNewPassword.requestFocus();
                    etReNewPassword.setError("两次输入密码不一致");
                    break;
                }
                resetPassword(phone, securityCode, newPassword);
                break;
            }
        }
    }
}
