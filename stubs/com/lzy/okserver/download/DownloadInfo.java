// Stand-in for jeasonlzy okserver com.lzy.okserver.download.DownloadInfo (not served by any Maven
// registry). A plain snapshot of one download; the app's own download server
// (com.a3733.gamebox.okserver.download) fills it in for the older magic.download widgets; the
// state uses that server's codes (0 none .. 5 finished, 6 error, 7 removed).
package com.lzy.okserver.download;

import java.io.Serializable;

public class DownloadInfo implements Serializable {


    private String taskKey;
    private String url;
    private String targetFolder;
    private String targetPath;
    private String fileName;
    private String packageName;
    private float progress;
    private long totalLength;
    private long downloadLength;
    private long networkSpeed;
    private int state;

    public String getTaskKey() { return taskKey; }
    public void setTaskKey(String taskKey) { this.taskKey = taskKey; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTargetFolder() { return targetFolder; }
    public void setTargetFolder(String targetFolder) { this.targetFolder = targetFolder; }
    public String getTargetPath() { return targetPath; }
    public void setTargetPath(String targetPath) { this.targetPath = targetPath; }
    /** Same as getTargetPath. */
    public String getFilePath() { return targetPath; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; }
    public long getTotalLength() { return totalLength; }
    public void setTotalLength(long totalLength) { this.totalLength = totalLength; }
    public long getDownloadLength() { return downloadLength; }
    public void setDownloadLength(long downloadLength) { this.downloadLength = downloadLength; }
    public long getNetworkSpeed() { return networkSpeed; }
    public void setNetworkSpeed(long networkSpeed) { this.networkSpeed = networkSpeed; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
}
