package com.a3733.gamebox.ui.index;

import android.view.View;

/**
 * The size item of TabSpeedupFragment opens the size filter, or closes it when open.
 */
class ItemSizeClickListener implements View.OnClickListener {

    final TabSpeedupFragment fragment;

    ItemSizeClickListener(TabSpeedupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.sizeFilter.isShown()) {
            fragment.sizeFilter.hide();
        } else {
            fragment.sizeFilter.show();
        }
    }
}
