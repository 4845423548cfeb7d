/*
 * Posted by DelayedRefreshListener. Passing null ignores any current task, so after the dlConfig
 * checks refreshState goes to showIdleState.
 */
package com.a3733.gamebox.download;

class RefreshRunnable implements Runnable {
    final DelayedRefreshListener listener;

    RefreshRunnable(DelayedRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.button.refreshState(null);
    }
}
