// Stand-in for the file writer (f4.FileAppender) of the XLog-like logger bundled with the
// cloud-phone video SDK com.vc.videosdk. Lines go to <folder>/<generated name>; a file over the
// size limit is backed up first, and when a new file is opened, files of the folder older than
// the time limit are deleted.
package f4;

import f5.FileSizeLimiter;
import f6.TimeLimiter;
import f7.FileNameGenerator;
import f8.BackupStrategy;
import fp.XLog;
import fq.CleanStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileAppender {
    private final File folder;
    private final FileNameGenerator fileNameGenerator;
    private final FileSizeLimiter sizeLimiter;
    private final TimeLimiter timeLimiter;
    private final CleanStrategy cleanStrategy;
    private final BackupStrategy backupStrategy;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private String currentName;
    private Writer writer;

    private FileAppender(Builder builder) {
        this.folder = new File(builder.folderPath);
        this.fileNameGenerator = builder.fileNameGenerator;
        this.sizeLimiter = builder.sizeLimiter;
        this.timeLimiter = builder.timeLimiter;
        this.cleanStrategy = builder.cleanStrategy;
        this.backupStrategy = builder.backupStrategy;
    }

    public File getFolder() {
        return folder;
    }

    /** The file lines are being written to, or null before the first line. */
    public synchronized File getCurrentFile() {
        return currentName == null ? null : new File(folder, currentName);
    }

    public synchronized void append(int level, String tag, String msg, long timestamp) {
        try {
            String name = currentName;
            if (name == null || fileNameGenerator.isFileNameChangeable()) {
                name = fileNameGenerator.generateFileName(level, timestamp);
            }
            if (!name.equals(currentName) || writer == null) {
                open(name);
            }
            File file = new File(folder, currentName);
            if (sizeLimiter != null && sizeLimiter.shouldBackup(file)) {
                closeWriter();
                if (backupStrategy == null || !backupStrategy.backup(file)) {
                    file.delete();
                }
                open(currentName);
            }
            writer.write(timeFormat.format(new Date(timestamp)) + " " + XLog.levelName(level) + "/" + tag + ": " + msg + "\n");
            writer.flush();
        } catch (IOException e) {
            closeWriter();
        }
    }

    private void open(String name) throws IOException {
        closeWriter();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        clean(name);
        currentName = name;
        writer = new OutputStreamWriter(new FileOutputStream(new File(folder, name), true), StandardCharsets.UTF_8);
    }

    private void clean(String keep) {
        if (cleanStrategy == null || timeLimiter == null) {
            return;
        }
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isFile() && !f.getName().equals(keep) && cleanStrategy.shouldClean(f, timeLimiter.getMaxTimeMillis())) {
                f.delete();
            }
        }
    }

    private void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }

    public static class Builder {
        private final String folderPath;
        private FileNameGenerator fileNameGenerator = new FileNameGenerator() {
            @Override
            public String generateFileName(int logLevel, long timestamp) {
                return "log";
            }

            @Override
            public boolean isFileNameChangeable() {
                return false;
            }
        };
        private FileSizeLimiter sizeLimiter;
        private TimeLimiter timeLimiter;
        private CleanStrategy cleanStrategy;
        private BackupStrategy backupStrategy;

        public Builder(String folderPath) {
            this.folderPath = folderPath;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            this.fileNameGenerator = generator;
            return this;
        }

        public Builder sizeLimiter(FileSizeLimiter limiter) {
            this.sizeLimiter = limiter;
            return this;
        }

        public Builder timeLimiter(TimeLimiter limiter) {
            this.timeLimiter = limiter;
            return this;
        }

        public Builder cleanStrategy(CleanStrategy strategy) {
            this.cleanStrategy = strategy;
            return this;
        }

        public Builder backupStrategy(BackupStrategy strategy) {
            this.backupStrategy = strategy;
            return this;
        }

        public FileAppender build() {
            return new FileAppender(this);
        }
    }
}
