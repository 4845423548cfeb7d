package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * Tap on a photo's delete mark: asks the owning screen to remove that photo. Nothing happens while no listener is set.
 */
class PhotoDeleteClickListener implements View.OnClickListener {
    final PhotoAdapter adapter;
    final int position;

    PhotoDeleteClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageActionListener listener = adapter.mIUserChooseToSeeOrDelete;
        if (listener != null) {
            listener.userChooseToDeleteImage(position, adapter.getPhoto(position));
        }
    }
}
