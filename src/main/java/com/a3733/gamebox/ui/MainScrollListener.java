package com.a3733.gamebox.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Shared by the lists of the main tabs: the float icon fades while a list scrolls and comes back
 * once it rests.
 */
class MainScrollListener extends RecyclerView.OnScrollListener {
    final MainActivity mainActivity;

    MainScrollListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (mainActivity.floatIcon == null) {
            return;
        }
        float alpha = newState == RecyclerView.SCROLL_STATE_IDLE ? 1.0f : 0.4f;
        mainActivity.floatIcon.animate().alpha(alpha).setDuration(200).start();
    }
}
