package com.a3733.gamebox.ui.index;

import android.view.View;

/**
 * The size item of BtnSpeedupGameListActivity opens the size filter, or closes it when open.
 */
class SpeedupSizeClickListener implements View.OnClickListener {

    final BtnSpeedupGameListActivity activity;

    SpeedupSizeClickListener(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.sizeFilter.isShown()) {
            activity.sizeFilter.hide();
        } else {
            activity.sizeFilter.show();
        }
    }
}
