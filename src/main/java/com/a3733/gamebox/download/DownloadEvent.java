package com.a3733.gamebox.download;

/**
 * Verification progress of a finished download, posted by DownloadController around the
 * background install check. It is a PackageVerifyEvent, so download buttons of that package follow
 * it.
 */
public class DownloadEvent extends PackageVerifyEvent {

    public DownloadEvent(String packageName, int status) {
        super(packageName, status);
    }
}
