/*
 * After the login check, opens a web view with a fixed title. It uses the SVIP renewal URL when
 * the loaded user's getIsSvip() is true, and the VIP charge URL otherwise.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class VipClickConsumer implements Consumer<Object> {
    final MainMineFragment mineFragment;

    VipClickConsumer(MainMineFragment fragment) {
        mineFragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!mineFragment.checkLogin(true)) {
            return;
        }

        String url = AppSettings.getInstance().getVipChargeUrl();
        String url1 = AppSettings.getInstance().getSvipRenewUrl();
        // The user is read after checkLogin passes, so its SVIP flag reflects the stored login.
        BeanUser user = UserManager.getInstance().loadUser();
        WebViewActivity.start(mineFragment.context, "超级会员", user.getIsSvip() ? url1 : url);
    }
}
