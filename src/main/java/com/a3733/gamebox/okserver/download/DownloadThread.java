/*
 * Runs one task's transfer on a manager executor thread. run() checks that the manager still maps
 * this thread to the task id, download() streams the body into the task's file, and onThreadEnd
 * always clears the manager's entry afterwards. The task object is shared with the manager and the
 * main thread, so the state, sizes and speed written here are what listeners read after each
 * postProgress. stop() can come from another thread: it sets the flag and cancels the call, and
 * later steps check the flag so the manager's paused or removed state is not overwritten.
 */
package com.a3733.gamebox.okserver.download;

import android.os.SystemClock;

import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one task's file with OkHttp. A partial file is resumed with a Range request; a server
 * that ignores the range makes it start over. Progress is reported at most every 300 ms.
 */
class DownloadThread implements Runnable {

    /**
     * Minimum gap between progress posts; it is also the window the speed is measured over.
     */
    private static final long REFRESH_MS = 300;
    /**
     * Database writes inside the read loop are throttled to this interval.
     */
    private static final long SAVE_MS = 2000;

    private final DownloadManager manager;
    private final DownloadTask task;
    private final GetRequest request;
    /**
     * Volatile because stop() runs on another thread while the read loop polls it.
     */
    private volatile boolean stopped;
    /**
     * Set just before execute so stop() can cancel a blocking read; null until then.
     */
    private volatile Call call;

    DownloadThread(DownloadManager manager, DownloadTask task, GetRequest request) {
        this.manager = manager;
        this.task = task;
        this.request = request;
    }

    void stop() {
        stopped = true;
        Call c = call;
        if (c != null) c.cancel();
    }

    @Override
    public void run() {
        String key = task.getId();
        try {
            // A thread that was replaced or stopped before the executor ran it does nothing, and
            // the finally block still runs.
            if (stopped || !manager.isCurrent(this, key)) return;
            download();
        } finally {
            manager.onThreadEnd(this, key);
        }
    }

    private void download() {
        File file = task.getFile();
        if (file == null || task.getFileName() == null) {
            // These strings are user-facing messages handed to listeners through postError.
            fail("下载路径错误", null);
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            fail("下载目录创建出错", null);
            return;
        }
        if (stopped) return;
        task.setState(DownloadTask.PREPARING);
        manager.postProgress(task);

        // Resume point: for example, a 4,000,000-byte partial file sends "Range: bytes=4000000-".
        long start = file.exists() ? file.length() : 0;
        // A partial file longer than the known total cannot be continued, so it is rewritten from
        // zero.
        if (task.getTotalSize() > 0 && start > task.getTotalSize()) start = 0;
        Map<String, String> range = start > 0
                ? Collections.singletonMap("Range", "bytes=" + start + "-")
                : null;

        Response response = null;
        RandomAccessFile out = null;
        try {
            call = request.getCall(request.generateRequest(range));
            if (stopped) return;
            response = call.execute();
            int code = response.code();
            // 416 means the range starts past the data; when the stored total equals the file
            // size, the file is already complete.
            if (code == 416 && start > 0 && task.getTotalSize() == start) {
                finish();
                return;
            }
            if (!response.isSuccessful()) {
                fail("下载失败：服务器返回 " + code, null);
                return;
            }
            ResponseBody body = response.body();
            if (body == null) {
                fail("下载失败：没有内容", null);
                return;
            }
            if (stopped) return;
            // Only 206 means the server honoured the range; any other success carries the whole
            // file.
            if (code != 206) start = 0; // range ignored, start over
            long length = body.contentLength();
            // With 206 the content length is the remainder: a start of 4,000,000 plus 6,000,000
            // gives a total of 10,000,000. An unknown length gives -1 until the end.
            task.setTotalSize(length >= 0 ? start + length : -1);
            task.setDownloadedSize(start);
            task.setState(DownloadTask.DOWNLOADING);
            manager.save(task);
            manager.postProgress(task);

            out = new RandomAccessFile(file, "rw");
            // Truncates leftover bytes when starting over, so an old tail cannot survive past the
            // new end.
            if (start == 0) out.setLength(0);
            out.seek(start);
            InputStream in = body.byteStream();
            byte[] buf = new byte[8192];
            long lastRefresh = SystemClock.elapsedRealtime();
            long lastSave = lastRefresh;
            long windowBytes = 0;
            int n;
            while (!stopped && (n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                task.setDownloadedSize(task.getDownloadedSize() + n);
                windowBytes += n;
                long now = SystemClock.elapsedRealtime();
                long elapsed = now - lastRefresh;
                if (elapsed >= REFRESH_MS) {
                    // Bytes per second over the window: 150,000 bytes in 300 ms gives 500,000.
                    task.setSpeed(windowBytes * 1000 / Math.max(1, elapsed));
                    windowBytes = 0;
                    lastRefresh = now;
                    manager.postProgress(task);
                }
                if (now - lastSave >= SAVE_MS) {
                    lastSave = now;
                    manager.save(task);
                }
            }
            if (stopped) return; // the manager set the paused/removed state
            // An unknown total becomes the byte count actually received.
            if (task.getTotalSize() < 0) task.setTotalSize(task.getDownloadedSize());
            finish();
        } catch (IOException e) {
            // Cancelling the call also throws here; when stopped is set, the exception is ignored.
            if (!stopped) fail("下载出错，请检查网络后重试", e);
        } catch (RuntimeException e) {
            if (!stopped) fail("下载出错", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
            if (response != null) response.close();
        }
    }

    /**
     * Progress is posted before finish, so listeners see the final state and sizes first.
     */
    private void finish() {
        task.setState(DownloadTask.FINISH);
        task.setSpeed(0);
        manager.save(task);
        manager.postProgress(task);
        manager.postFinish(task);
    }

    private void fail(String error, Exception e) {
        task.setState(DownloadTask.ERROR);
        task.setSpeed(0);
        manager.save(task);
        manager.postProgress(task);
        manager.postError(task, error, e);
    }
}
