/*
 * Click handler that moves the SDK URL choice to the custom entry by clearing the rbSdkCustom
 * group presets in rbGroupSdk and checking rbSdkCustom.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class DebugSdkCustomClickListener implements View.OnClickListener {

    final DebugActivity activity;

    DebugSdkCustomClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rbGroupSdk.clearCheck();
        activity.rbSdkCustom.setChecked(true);
    }
}
