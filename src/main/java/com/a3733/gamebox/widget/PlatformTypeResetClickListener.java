/*
 * Reset click handler for the platform chooser that sends an empty string to its callback when one
 * is registered, and otherwise ignores the click.
 */
package com.a3733.gamebox.widget;

import android.view.View;

class PlatformTypeResetClickListener implements View.OnClickListener {
    final XiaoHaoTradePlatformType platformType;

    PlatformTypeResetClickListener(XiaoHaoTradePlatformType platformType) {
        this.platformType = platformType;
    }

    @Override
    public void onClick(View v) {
        if (platformType.callback != null)
            platformType.callback.onSelect("");
    }
}
