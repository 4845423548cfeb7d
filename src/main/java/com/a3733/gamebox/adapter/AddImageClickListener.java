package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * Tap on the add tile: asks the owning screen to pick more photos. Nothing happens while no listener is set.
 */
class AddImageClickListener implements View.OnClickListener {
    final PhotoAdapter adapter;
    final int position;

    AddImageClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageActionListener listener = adapter.mIUserChooseToSeeOrDelete;
        if (listener != null) {
            listener.userChooseToAddImage();
        }
    }
}
