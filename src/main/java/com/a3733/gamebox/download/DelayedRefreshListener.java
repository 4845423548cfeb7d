/*
 * Turns each download-state notification into the same delayed action. Each of the five callbacks
 * posts a RefreshRunnable on the button's view queue to run 3000 ms later. A burst of events
 * therefore queues several refreshes, not one.
 */
package com.a3733.gamebox.download;

import com.a3733.gamebox.helper.DownloadStateListener;

class DelayedRefreshListener implements DownloadStateListener {

    final DownloadButton button;

    DelayedRefreshListener(DownloadButton button) {
        this.button = button;
    }

    private void postRefresh() {
        button.postDelayed(new RefreshRunnable(this), 3000L);
    }

    @Override
    public void onTaskAdded() {
        postRefresh();
    }

    @Override
    public void onTaskChanged() {
        postRefresh();
    }

    @Override
    public void onTaskRemoved() {
        postRefresh();
    }

    @Override
    public void onTaskPaused() {
        postRefresh();
    }

    @Override
    public void onTaskFinished() {
        postRefresh();
    }
}
