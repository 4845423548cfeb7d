package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * Tap on a photo: asks the owning screen to show it full size. Nothing happens while no listener is set.
 */
class PhotoClickListener implements View.OnClickListener {
    final PhotoAdapter adapter;
    final int position;

    PhotoClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageActionListener listener = adapter.mIUserChooseToSeeOrDelete;
        if (listener != null) {
            listener.userChooseToSeeImage(position);
        }
    }
}
