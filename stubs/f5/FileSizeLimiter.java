// Stand-in for the log file size limit (f5.FileSizeLimiter) of the XLog-like logger bundled with
// the cloud-phone video SDK com.vc.videosdk: a file that reached maxSize bytes is backed up and a
// new one started.
package f5;

import java.io.File;

public class FileSizeLimiter {
    private final long maxSize;

    public FileSizeLimiter(long maxSize) {
        this.maxSize = maxSize;
    }

    public long getMaxSize() {
        return maxSize;
    }

    public boolean shouldBackup(File file) {
        return maxSize > 0 && file.length() >= maxSize;
    }
}
