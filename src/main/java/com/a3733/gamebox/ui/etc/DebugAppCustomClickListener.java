/*
 * Click handler that moves the app URL choice to the custom entry by clearing the rbGroupApp
 * presets and checking rbAppCustom.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class DebugAppCustomClickListener implements View.OnClickListener {

    final DebugActivity activity;

    DebugAppCustomClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rbGroupApp.clearCheck();
        activity.rbAppCustom.setChecked(true);
    }
}
