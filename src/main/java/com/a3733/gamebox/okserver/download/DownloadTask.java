package com.a3733.gamebox.okserver.download;

import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;

/**
 * One download: where it comes from, where it goes, how far it got, and the game it belongs to.
 * Tasks are keyed by game id. States: 0 none, 1 waiting, 2 preparing (connecting), 3 downloading,
 * 4 paused, 5 finished, 6 error, 7 removed.
 */
public class DownloadTask implements Serializable {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int PREPARING = 2;
    public static final int DOWNLOADING = 3;
    public static final int PAUSE = 4;
    public static final int FINISH = 5;
    public static final int ERROR = 6;
    public static final int REMOVED = 7;

    private String id;
    private String downA;
    /** Folder the file is written to. */
    private String folder;
    private String fileName;
    private long totalSize;
    private long downloadedSize;
    private long speed;
    private volatile int state;
    private long createTime;
    private long updateTime;
    private TaskInfo taskInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** Same as getId: tasks are keyed by game id. */
    public String getTaskKey() {
        return id;
    }

    public String getDownA() {
        return downA;
    }

    public void setDownA(String downA) {
        this.downA = downA;
    }

    public String getUrl() {
        return downA;
    }

    public String getFolder() {
        return folder;
    }

    /**
     * Sets the folder; the file path is the folder plus the file name.
     */
    public void setFilePath(String folder) {
        this.folder = folder;
    }

    /**
     * Full path of the downloaded file, or the folder while no file name is set.
     */
    public String getFilePath() {
        if (TextUtils.isEmpty(fileName)) return folder;
        if (TextUtils.isEmpty(folder)) return fileName;
        return new File(folder, fileName).getAbsolutePath();
    }

    public File getFile() {
        String path = getFilePath();
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getCurrentSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    /** Bytes per second over the last measuring window. */
    public long getSpeed() {
        return speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    /** Fraction done, 0..1. */
    public float getProgress() {
        return totalSize > 0 ? downloadedSize / (float) totalSize : 0f;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public String getName() {
        return taskInfo == null ? null : taskInfo.getTitle();
    }

    public String getGameName() {
        return getName();
    }

    public String getIconUrl() {
        return taskInfo == null ? null : taskInfo.getTitlepic();
    }

    public String getPackageName() {
        return taskInfo == null ? null : taskInfo.getPackageName();
    }

    public String getVersionCode() {
        return taskInfo == null ? "" : String.valueOf(taskInfo.getVersionCode());
    }

    /** Server-side file MD5 the download is checked against; empty when unknown. */
    public String getMd5() {
        return taskInfo == null ? null : taskInfo.getMd5();
    }

    /** Expected signing-certificate MD5; falls back to the game's licence MD5. */
    public String getSignature() {
        if (taskInfo == null) return null;
        return !TextUtils.isEmpty(taskInfo.getSignature()) ? taskInfo.getSignature() : taskInfo.getLicenseMd5();
    }

    /** Version line for the download list, e.g. "v1.2". */
    public String getInfoText() {
        if (taskInfo == null || TextUtils.isEmpty(taskInfo.getVersion())) return "";
        String v = taskInfo.getVersion();
        return v.startsWith("v") || v.startsWith("V") ? v : "v" + v;
    }

    public boolean isActive() {
        return state == WAITING || state == PREPARING || state == DOWNLOADING;
    }

    @Override
    public String toString() {
        return "DownloadTask{id=" + id + ", state=" + state + ", " + downloadedSize + "/" + totalSize + "}";
    }
}
