/*
 * Registration screen: on submit it checks the username, the password and the repeated password in
 * that order. Only when all of them pass does it call UserManager.register with the username and
 * password. Each failed check focuses its field, shows an error on it and breaks out of the
 * switch, so at most one error appears per tap.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etRePassword)
    EditText etRePassword;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("用户注册");

        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.btnSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit: {
                String username = getInputText(etUsername);
                if(isEmpty(username)) {
                    etUsername.requestFocus();
                    etUsername.setError("请输入用户名");
                    break;
                }
                // A username shorter than 6 characters fails here, and exactly 6 passes. For
                // example, "abcd" (4 characters) stops at this check before the password field is
                // even read.
                if(username.length() < 6) {
                    etUsername.requestFocus();
                    etUsername.setError("用户名不能小于6位");
                    break;
                }
                String password = getInputText(etPassword);
                if(isEmpty(password)) {
                    etPassword.requestFocus();
                    etPassword.setError("请输入密码");
                    break;
                }
                if(password.length() < 6) {
                    etPassword.requestFocus();
                    etPassword.setError("密码不能小于6位");
                    break;
                }
                // The repeat field is checked only for emptiness and exact equality. It needs no
                // length check of its own, because it must equal a password that already has at
                // least 6 characters.
                String rePassword = getInputText(etRePassword);
                if(isEmpty(rePassword)) {
                    etRePassword.requestFocus();
                    etRePassword.setError("请输入重复密码");
                    break;
                }
                if(!password.equals(rePassword)) {
                    etRePassword.requestFocus();
                    etRePassword.setError("两次输入密码不一致");
                    break;
                }

                // This is reached only when every check above has passed. The true flag and a
                // RegisterCallback built with this activity are passed to UserManager as they are.
                UserManager.getInstance().register(activity, username, password, true, new RegisterCallback(this));
                break;
            }
        }
    }
}
