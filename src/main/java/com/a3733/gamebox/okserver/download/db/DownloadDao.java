/*
 * Maps DownloadTask objects to and from table rows through DownloadInfoHelper: toValues feeds
 * replace, and fromCursor rebuilds one task per row for getAll. Each data method is synchronized
 * on the DAO, so calls through one instance run one at a time. Each also catches RuntimeException
 * and logs it through OkLogger instead of throwing, so callers never see a database error: a
 * failed write is simply lost, and a failed read returns the tasks gathered before the failure.
 */
package com.a3733.gamebox.okserver.download.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.okserver.download.TaskInfo;
import com.lzy.okgo.utils.OkLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes download tasks in download_table of okgo_server.db, one row per task key (the
 * game id). The game details go into the extra column as JSON.
 */
public class DownloadDao {

    private static final String TABLE = "download_table";
    private final DownloadInfoHelper helper;

    public DownloadDao() {
        helper = new DownloadInfoHelper();
    }

    /**
     * updatedAt is always the current time, so each replace restamps the row, while createdAt
     * keeps the task's own value and with it the order getAll returns.
     */
    private static ContentValues toValues(DownloadTask task) {
        ContentValues v = new ContentValues();
        v.put("taskKey", task.getId());
        v.put("url", task.getDownA());
        v.put("targetFolder", task.getFolder());
        v.put("targetPath", task.getFilePath());
        v.put("fileName", task.getFileName());
        v.put("progress", task.getProgress());
        v.put("totalLength", task.getTotalSize());
        v.put("downloadLength", task.getDownloadedSize());
        v.put("networkSpeed", task.getSpeed());
        v.put("state", task.getState());
        v.put("createdAt", task.getCreateTime());
        v.put("updatedAt", System.currentTimeMillis());
        TaskInfo info = task.getTaskInfo();
        // A task without TaskInfo stores null here, which fromCursor reads back as a task with no
        // info.
        v.put("extra", info == null ? null : GsonUtils.getGson().toJson(info));
        return v;
    }

    private static DownloadTask fromCursor(Cursor c) {
        DownloadTask task = new DownloadTask();
        task.setId(c.getString(c.getColumnIndexOrThrow("taskKey")));
        task.setDownA(c.getString(c.getColumnIndexOrThrow("url")));
        task.setFilePath(c.getString(c.getColumnIndexOrThrow("targetFolder")));
        task.setFileName(c.getString(c.getColumnIndexOrThrow("fileName")));
        task.setTotalSize(c.getLong(c.getColumnIndexOrThrow("totalLength")));
        task.setDownloadedSize(c.getLong(c.getColumnIndexOrThrow("downloadLength")));
        task.setState(c.getInt(c.getColumnIndexOrThrow("state")));
        task.setCreateTime(c.getLong(c.getColumnIndexOrThrow("createdAt")));
        task.setUpdateTime(c.getLong(c.getColumnIndexOrThrow("updatedAt")));
        String extra = c.getString(c.getColumnIndexOrThrow("extra"));
        if (extra != null) {
            // Unparsable JSON is logged and the task is still returned without TaskInfo, so one
            // bad extra value does not drop the whole row.
            try {
                task.setTaskInfo(GsonUtils.getGson().fromJson(extra, TaskInfo.class));
            } catch (RuntimeException e) {
                OkLogger.e(e);
            }
        }
        return task;
    }

    /** Inserts the task, or replaces the row with the same key. */
    public synchronized void replace(DownloadTask task) {
        // A task without an id has no key to store under, so it is skipped without a log entry.
        if (task == null || task.getId() == null) return;
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.replace(TABLE, null, toValues(task));
        } catch (RuntimeException e) {
            OkLogger.e(e);
        }
    }

    public synchronized void delete(String taskKey) {
        try {
            helper.getWritableDatabase().delete(TABLE, "taskKey=?", new String[]{taskKey});
        } catch (RuntimeException e) {
            OkLogger.e(e);
        }
    }

    public synchronized void deleteAll() {
        try {
            helper.getWritableDatabase().delete(TABLE, null, null);
        } catch (RuntimeException e) {
            OkLogger.e(e);
        }
    }

    /** All stored tasks, oldest first. */
    public synchronized List<DownloadTask> getAll() {
        List<DownloadTask> list = new ArrayList<>();
        Cursor c = null;
        try {
            // _id breaks ties between tasks created in the same millisecond, so the order stays
            // the same across calls.
            c = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, "createdAt ASC, _id ASC");
            while (c.moveToNext()) {
                list.add(fromCursor(c));
            }
        } catch (RuntimeException e) {
            OkLogger.e(e);
        } finally {
            // Closed in finally, so the cursor is released after both a full read and a logged
            // failure.
            if (c != null) c.close();
        }
        return list;
    }
}
