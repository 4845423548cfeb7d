/*
 * Opens the membership web page titled 超级会员 from ClockInActivity. A user whose loaded profile
 * reports SVIP gets the SVIP renewal URL from AppSettings, and any other user gets the VIP charge
 * URL.
 */
package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.ResultListener;

class SvipWebListener implements ResultListener {
    final ClockInActivity activity;

    SvipWebListener(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openSvipPage(String goWhere) {
        String vipUrl = AppSettings.getInstance().getVipChargeUrl();
        String svipUrl = AppSettings.getInstance().getSvipRenewUrl();
        WebViewActivity.start(activity.context, "超级会员",
                UserManager.getInstance().loadUser().getIsSvip() ? svipUrl : vipUrl);
    }
}
