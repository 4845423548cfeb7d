/*
 * Registration screen with two forms, username-and-password and phone-with-code. onCreate wires
 * the get-code button to RegisterCodeFunction and subscribes throttled click streams for the type
 * switch, the agreement link and the OK button. Each submit method validates its fields in order
 * and stops at the first failure, focusing that field and setting an error on it. Only when all
 * checks pass is the request handed to UserManager, with a callback that also receives the
 * submitted credentials.
 */
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    /**
     * These fields are filled by RegisterActivity_ViewBinding from the ac_register layout and set
     * back to null by its unbind.
     */
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_re_password)
    EditText etRePassword;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_security_code)
    EditText etSecurityCode;
    @BindView(R.id.btn_get_code)
    GetCodeButton btnGetCode;
    @BindView(R.id.et_ph_password)
    EditText etPhPassword;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.layout_username)
    LinearLayout layoutUsername;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_type)
    TextView btnType;
    @BindView(R.id.btn_agreement)
    TextView btnAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_register;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("用户注册");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses btnGetCode, so the view binding must be in place by this point.
        btnGetCode.init(60, new RegisterCodeFunction(this));

        bindClicks();
    }

    @Override
    protected void initViews() {

    }

    /**
     * throttleFirst passes the first click and drops others inside the window: a second tap on
     * btnType 150 ms after the first is ignored, as is one 0.8 s after a tap on btnAgreement or
     * btnOk.
     */
    private void bindClicks() {

        RxView.clicks(btnType)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new RegisterTypeClickConsumer(this));
        RxView.clicks(btnAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new AgreementClickConsumer(this));
        RxView.clicks(btnOk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new RegisterButtonClickConsumer(this));
    }

    /**
     * Username form: needs a non-empty username of at least 6 characters, a non-empty password of
     * at least 6, and a non-empty repeat equal to it; "abc12" as username fails the length check
     * and no other field is read.
     */
    final void submitUsernameRegister() {
        String username = getInputText(etUsername);
        if (isEmpty(username)) {
            etUsername.requestFocus();
            etUsername.setError("请输入用户名");
            return;
        }

        if (username.length() < 6) {
            etUsername.requestFocus();
            etUsername.setError("用户名不能小于6位");
            return;
        }

        String pwd = getInputText(etPassword);
        if (isEmpty(pwd)) {
            etPassword.requestFocus();
            etPassword.setError("请输入密码");
            return;
        }

        if (pwd.length() < 6) {
            etPassword.requestFocus();
            etPassword.setError("密码不能小于6位");
            return;
        }

        String rePwd = getInputText(etRePassword);
        if (isEmpty(rePwd)) {
            etRePassword.requestFocus();
            etRePassword.setError("请输入重复密码");
            return;
        }

        if (!pwd.equals(rePwd)) {
            etRePassword.requestFocus();
            etRePassword.setError("两次输入密码不一致");
            return;
        }


        // Reached only when every check above passed; the username and password also go to the
        // callback.
        UserManager.getInstance().loginWithToken(context, username, pwd,
                true, new UsernameRegisterCallback(this, username, pwd));
    }

    /**
     * Phone form: requires a phone number, a code and a password of at least 6 characters; the
     * phone number's format is not checked here.
     */
    final void submitPhoneRegister() {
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

        String pwd = getInputText(etPhPassword);
        if (isEmpty(pwd)) {
            etPhPassword.requestFocus();
            etPhPassword.setError("请输入密码");
            return;
        }

        if (pwd.length() < 6) {
            etPhPassword.requestFocus();
            etPhPassword.setError("密码不能小于6位");
            return;
        }

        UserManager.getInstance().loginWithCredentials(context, phone, code, pwd,
                true, new PhoneRegisterCallback(this, phone, pwd));
    }

}
