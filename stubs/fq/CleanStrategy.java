// Stand-in for the log clean strategy (fq.CleanStrategy) of the XLog-like logger bundled with the
// cloud-phone video SDK com.vc.videosdk: log files older than the time limit are deleted.
package fq;

import java.io.File;

public class CleanStrategy {
    public boolean shouldClean(File file, long maxTimeMillis) {
        return maxTimeMillis > 0 && System.currentTimeMillis() - file.lastModified() > maxTimeMillis;
    }
}
