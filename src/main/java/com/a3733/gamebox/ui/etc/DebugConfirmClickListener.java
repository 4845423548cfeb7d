/*
 * Applies the debug screen's chosen app and SDK base URLs. Each URL comes from its custom text
 * field when its custom radio is checked, and otherwise from the checked preset in its group. Both
 * choices are validated before anything is written. The URLs are then pushed into the static
 * config fields, the three API clients and the HTTP config, saved in AppSettings, and the screen
 * closes.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import cn.melsavio.libraries.http.HttpConfig;
import cn.melsavio.libraries.util.MessageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.manager.AppConfig;
import com.a3733.gamebox.api.ImageUploadApi;
import com.a3733.gamebox.api.UcGameApi;
import com.a3733.gamebox.helper.AppSettings;

class DebugConfirmClickListener implements View.OnClickListener {

    final DebugActivity activity;

    DebugConfirmClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        String appUrl = "";
        if (activity.rbAppCustom.isChecked()) {
            appUrl = activity.getInputText(activity.etApp);
            // An empty custom app URL flags the field and returns before the SDK choice is even
            // read, so no setting changes.
            if (activity.isEmpty(appUrl)) {
                activity.etApp.setError("请输入接口地址");
                activity.etApp.requestFocus();
                return;
            }
        } else {
            appUrl = activity.checkedUrl(activity.rbGroupApp);
        }

        String sdkUrl = "";
        if (activity.rbSdkCustom.isChecked()) {
            sdkUrl = activity.getInputText(activity.etSdk);
            if (activity.isEmpty(sdkUrl)) {
                activity.etSdk.setError("请输入SDK地址");
                activity.etSdk.requestFocus();
                return;
            }
        } else {
            sdkUrl = activity.checkedUrl(activity.rbGroupSdk);
        }

        // Writes begin only once both inputs are valid, so a failed check leaves every setting
        // untouched.
        ApiUrls.sdkBaseUrl = sdkUrl;

        AppConfig.baseUrl = appUrl;
        GameBoxApi.getInstance().setBaseUrl(activity.getApplication(), appUrl);
        ImageUploadApi.getInstance().setBaseUrl(activity.getApplication(), appUrl);
        UcGameApi.getInstance().setBaseUrl(activity.getApplication(), appUrl);

        HttpConfig.setBaseUrl(appUrl);

        AppSettings.getInstance().setAppUrl(appUrl);
        AppSettings.getInstance().setSdkUrl(sdkUrl);
        MessageUtils.show(activity.mActivity, "地址已切换");
        activity.finish();
    }

}
