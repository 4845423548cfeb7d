package com.a3733.gamebox.helper;

/**
 * Told about changes to the download task list; registered with DownloadStateNotifier.
 */
public interface DownloadStateListener {

    void onTaskAdded();

    void onTaskChanged();

    void onTaskRemoved();

    void onTaskPaused();

    void onTaskFinished();
}
