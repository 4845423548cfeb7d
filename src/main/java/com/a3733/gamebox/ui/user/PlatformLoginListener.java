package com.a3733.gamebox.ui.user;

import java.util.HashMap;

import cn.sharesdk.login.OnLoginListener;
import cn.sharesdk.login.UserInfo;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.LoginListener;
import com.a3733.gamebox.helper.UserManager;

/**
 * Third-party login (QQ, Wechat, Weibo). The platform's user id is the token of an app login
 * tagged with the platform name; once logged in the login screen closes.
 */
class PlatformLoginListener implements OnLoginListener {

    final LoginActivity activity;

    PlatformLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLogin(String platName, HashMap<String, Object> userinfo) {
        Object id = userinfo == null ? null : userinfo.get("userId");
        if (id == null && userinfo != null) {
            id = userinfo.get("openid");
        }
        if (id == null) {
            return false;
        }
        UserManager.getInstance().loginWithToken(activity, String.valueOf(id), platName, false, new LoginListener() {
            @Override
            public void onLogin(BeanUser user) {
                activity.finish();
            }
        });
        return true;
    }

    @Override
    public boolean onRegister(UserInfo info) {
        return true;
    }
}
