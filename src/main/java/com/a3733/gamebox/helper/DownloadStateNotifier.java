/*
 * Relays download task events to the registered listeners on the main thread. Each notify method
 * maps to a code. From another thread, dispatch reposts itself onto the main looper; on the main
 * thread it calls the matching callback on each listener.
 */
package com.a3733.gamebox.helper;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fans download task changes out to the registered listeners, always on the main thread. The
 * download code calls the notify methods; views register while attached.
 */
public final class DownloadStateNotifier {

    /**
     * Copy-on-write, so a callback may add or remove listeners; the loop walks a snapshot taken
     * when it started.
     */
    private static final List<DownloadStateListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final int ADDED = 0;
    private static final int CHANGED = 1;
    private static final int REMOVED = 2;
    private static final int PAUSED = 3;
    private static final int FINISHED = 4;

    private DownloadStateNotifier() {
    }

    public static void addListener(DownloadStateListener listener) {
        // Null and already registered listeners are ignored, so a listener gets each event once.
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(DownloadStateListener listener) {
        LISTENERS.remove(listener);
    }

    public static void notifyTaskAdded() {
        dispatch(ADDED);
    }

    public static void notifyTaskChanged() {
        dispatch(CHANGED);
    }

    public static void notifyTaskRemoved() {
        dispatch(REMOVED);
    }

    public static void notifyTaskPaused() {
        dispatch(PAUSED);
    }

    public static void notifyTaskFinished() {
        dispatch(FINISHED);
    }

    private static void dispatch(final int what) {
        // Off the main thread the event is queued, so callbacks arrive later and in the order they
        // were posted.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(what);
                }
            });
            return;
        }
        for (DownloadStateListener listener : LISTENERS) {
            switch (what) {
                case ADDED: listener.onTaskAdded(); break;
                case CHANGED: listener.onTaskChanged(); break;
                case REMOVED: listener.onTaskRemoved(); break;
                case PAUSED: listener.onTaskPaused(); break;
                // Only FINISHED reaches this branch, since the notify methods pass just these five
                // codes.
                default: listener.onTaskFinished(); break;
            }
        }
    }
}
