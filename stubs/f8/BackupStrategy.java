// Stand-in for the log backup strategy (f8.BackupStrategy) of the XLog-like logger bundled with
// the cloud-phone video SDK com.vc.videosdk: a full file is renamed to <name>.bak, replacing the
// previous backup.
package f8;

import java.io.File;

public class BackupStrategy {
    public String getBackupFileName(String fileName) {
        return fileName + ".bak";
    }

    /** Moves the file aside; returns false when it could not be renamed. */
    public boolean backup(File file) {
        File backup = new File(file.getParentFile(), getBackupFileName(file.getName()));
        if (backup.exists() && !backup.delete()) {
            return false;
        }
        return file.renameTo(backup);
    }
}
