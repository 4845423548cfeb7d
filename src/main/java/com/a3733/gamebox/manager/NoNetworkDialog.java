/*
 * Builds the whole dialog in its constructor: a title and message, a positive button opening the
 * system wireless settings and a negative button that only closes it.
 */
package com.a3733.gamebox.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import cn.melsavio.libraries.util.ActivityUtils;

/**
 * Tells the user there is no network and offers the system network settings.
 */
public class NoNetworkDialog extends AlertDialog {

    public NoNetworkDialog(Context context) {
        super(context);
        setTitle("网络不可用");
        setMessage("当前网络不可用，请检查网络设置");
        setButton(BUTTON_POSITIVE, "去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                // NEW_TASK lets the settings screen start even when the dialog's context is not an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(getContext(), intent);
            }
        });
        // A null listener leaves the button to dismiss the dialog only.
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
    }
}
