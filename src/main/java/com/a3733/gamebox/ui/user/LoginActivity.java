/*
 * Signs a user in with a username and password, restoring the saved username, password and
 * save-password choice from NetworkSettings when it opens. A valid login click hands the
 * credentials and the checkbox state to UserManager, with LoginCallback handling the reply.
 * Registration is started for a result under request code 1002, and an OK result for that code
 * closes this screen as well. Forgotten passwords go to ResetPasswordActivity. Third-party
 * platform login goes through the ShareSDK LoginApi, though its layout is hidden when the screen
 * is created.
 */
package com.a3733.gamebox.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.sharesdk.login.LoginApi;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.NetworkSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 功能：用户登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.layout_thirdparty_login)
    View layoutTPLogin;
    @BindView(R.id.cb_save_password)
    AppCompatCheckBox cbSavePassword;

    /**
     * A fresh LoginApi is built per click. The platform name string selects the provider, and
     * PlatformLoginListener, bound to this activity, receives the result.
     */
    private void loginWithPlatform(String platform) {
        LoginApi api = new LoginApi();
        api.setPlatform(platform);
        api.setOnLoginListener(new PlatformLoginListener(this));
        api.login(this);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("用户登录");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results, and any other request code, leave the login screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 注册成功后关闭登录页
                case 1002:
                    finish();
                    break;
            }
        }
    }

    @OnClick({R.id.btn_login, R.id.btn_register, R.id.tv_forget_password, R.id.iv_qq_login
            , R.id.iv_wechat_login, R.id.iv_weibo_login})
    public void onClick(View view) {
        // Login validation stops at the first failing field. Both username and password must be
        // non-empty and at least 6 characters, so "abc" as a username is rejected before the
        // password is even read.
        switch (view.getId()) {
            case R.id.btn_login:
                String username = getInputText(etUsername);
                if (isEmpty(username)) {
                    etUsername.requestFocus();
                    etUsername.setError("请输入用户名");
                    break;
                }

                if (username.length() < 6) {
                    etUsername.requestFocus();
                    etUsername.setError("用户名不能小于6位");
                    break;
                }

                String password = getInputText(etPassword);
                if (isEmpty(password)) {
                    etPassword.requestFocus();
                    etPassword.setError("请输入密码");
                    break;
                }

                if (password.length() < 6) {
                    etPassword.requestFocus();
                    etPassword.setError("密码不能小于6位");
                    break;
                }

                // The checkbox state at the moment of the click is passed along with the
                // credentials.
                UserManager.getInstance().login(activity, username, password, cbSavePassword.isChecked(), new LoginCallback(this));
                break;
            case R.id.btn_register:
                // The request code 1002 must match the case in onActivityResult; otherwise a
                // successful registration would not close this screen.
                ActivityUtils.startForResult(activity, RegisterActivity.class, 1002);
                break;
            case R.id.tv_forget_password:
                ActivityUtils.start(activity, ResetPasswordActivity.class);
                break;
            case R.id.iv_qq_login:
                loginWithPlatform("QQ");
                break;
            case R.id.iv_wechat_login:
                loginWithPlatform("Wechat");
                break;
            case R.id.iv_weibo_login:
                loginWithPlatform("SinaWeibo");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription lasts for the
        // activity's whole life.
        EventBus.getDefault().register(this);

        String username = NetworkSettings.getInstance().getUsername();
        etUsername.setText(username);

        String password = NetworkSettings.getInstance().getPassword();
        etPassword.setText(password);

        // The stored choice is applied before the listener is attached, so restoring it does not
        // fire SavePasswordCheckedListener.
        cbSavePassword.setChecked(NetworkSettings.getInstance().isSavePassword());
        cbSavePassword.setOnCheckedChangeListener(new SavePasswordCheckedListener(this));

        //第三方登录
        layoutTPLogin.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Unregistering removes EventBus's reference to this activity before it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(BeanUser beanUser) {
    }
}
