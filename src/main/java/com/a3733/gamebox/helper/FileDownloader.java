/*
 * Downloads one URL to a file over OkHttp. It shows an ongoing progress notification and posts
 * progress, success and failure to a DownloadListener on the main thread. The setters fill fields
 * on the single instance; start() copies the listener, context and title, marks the download
 * running and enqueues the call, whose body save() streams to disk. After a success or an I/O
 * failure, finish() clears the running flag and removes the notification before the listener is
 * told, so isRunning() is already false in the callback. A failed response deletes the partly
 * written file.
 */
package com.a3733.gamebox.helper;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file (the app update, the UC browser) to a target path, showing its progress as
 * a notification titled by setTitle. Configure, then start(); each start() uses the settings made
 * before it. One download runs at a time; starting another while one runs is ignored.
 */
public class FileDownloader {

    /**
     * A fixed id, so each progress update replaces the previous notification and finish() can
     * cancel it.
     */
    private static final int NOTIFICATION_ID = 0x3733;

    private static final FileDownloader INSTANCE = new FileDownloader();

    /**
     * One client serves all downloads. The 30-second read timeout applies to each read, not to the
     * whole file, so a slow but steady download is not cut off.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Moves listener calls from OkHttp's worker thread to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Context context;
    private String title;
    private String targetPath;
    private String url;
    private DownloadListener listener;
    /**
     * True from the enqueue in start() until finish(); while it is set, start() returns at once.
     */
    private boolean running;

    private FileDownloader() {
    }

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public FileDownloader setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        return this;
    }

    public FileDownloader setTitle(String title) {
        this.title = title;
        return this;
    }

    public FileDownloader setTargetPath(String targetPath) {
        this.targetPath = targetPath;
        return this;
    }

    public FileDownloader setUrl(String url) {
        this.url = url;
        return this;
    }

    public FileDownloader setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isRunning() {
        return running;
    }

    public synchronized void start() {
        // Captured now, so a setListener call during the download does not redirect its callbacks;
        // the context and title below are captured the same way.
        final DownloadListener callback = listener;
        if (running) {
            return;
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(targetPath)) {
            // Reported on the main thread like any other failure, without touching running or the
            // notification.
            notifyFailure(callback, "下载地址无效");
            return;
        }
        // Set before the request is queued, so a second start() during this download returns
        // early.
        running = true;
        final File target = new File(targetPath);
        final String notifyTitle = TextUtils.isEmpty(title) ? "下载中" : title;
        final Context ctx = context;
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(ctx);
                notifyFailure(callback, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ResponseBody body = response.body();
                    // A non-2xx status becomes an IOException, so the catch below handles it like
                    // a network error; for example, a 404 fails with "HTTP 404".
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(body, target, ctx, notifyTitle, callback);
                    // finish() runs before the success post, so the notification is gone and
                    // isRunning() is false when onSuccess runs.
                    finish(ctx);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(target);
                            }
                        }
                    });
                } catch (IOException e) {
                    // Removes a partly written or empty file, so no truncated download is left at
                    // the target path.
                    target.delete();
                    finish(ctx);
                    notifyFailure(callback, e.getMessage());
                } finally {
                    // Closing releases the connection on success and failure alike.
                    response.close();
                }
            }
        });
    }

    private void save(ResponseBody body, File target, Context ctx, String notifyTitle,
                      final DownloadListener callback) throws IOException {
        File parent = target.getParentFile();
        // Missing parent directories are created; if that fails, the download aborts with an
        // IOException.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // The length is -1 when the server sends none; then no progress is reported, only the
        // final result.
        long total = body.contentLength();
        long done = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        // FileOutputStream truncates any existing file at the target, so an older copy is
        // overwritten.
        OutputStream out = new FileOutputStream(target);
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // Long arithmetic keeps large files from overflowing. For example, 1,048,576
                    // of 4,194,304 bytes gives 104,857,600 / 4,194,304 = 25.
                    final int percent = (int) (done * 100 / total);
                    // Only a change in the whole percent triggers an update, so a download posts
                    // at most 101 notifications and callbacks instead of one per 8 KB read.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        showProgress(ctx, notifyTitle, percent);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onProgress(percent);
                                }
                            }
                        });
                    }
                }
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
    }

    private void showProgress(Context ctx, String notifyTitle, int percent) {
        if (ctx == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        // Uses the "download" channel with an ongoing, determinate 0-to-100 bar; without a context
        // or NotificationManager the update is skipped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "download")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(notifyTitle)
                .setContentText(percent + "%")
                .setProgress(100, percent, false)
                .setOngoing(true);
        nm.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Synchronized like start(), so the flag is cleared under the same lock that start() checks it
     * under. The cancel uses the same id as showProgress.
     */
    private synchronized void finish(Context ctx) {
        running = false;
        if (ctx != null) {
            NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(NOTIFICATION_ID);
            }
        }
    }

    private void notifyFailure(final DownloadListener callback, final String error) {
        // e.getMessage() may be null, so onFailure can receive null; with a null listener the
        // failure is dropped.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }
}
