/*
 * Owns the SQLite schema for download records in okgo_server.db, opened through the OkGo context
 * at schema version 7. onCreate builds download_table with a unique index on taskKey inside one
 * transaction, and recreateTables drops and rebuilds that same schema. onUpgrade chooses by old
 * version whether to wipe and rebuild, keep the data, or run the version 8 step, and falls back to
 * recreateTables when a step fails.
 */
package com.a3733.gamebox.okserver.download.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.melsavio.libraries.util.DbUtils;
import cn.melsavio.libraries.util.LogUtil;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.utils.OkLogger;

public class DownloadInfoHelper extends SQLiteOpenHelper {
    private final static String TAG = DownloadInfoHelper.class.getSimpleName();

    public DownloadInfoHelper() {
        // SQLiteOpenHelper compares this version with the file's stored version to choose between
        // onCreate and onUpgrade.
        super(OkGo.getContext(), "okgo_server.db", null, 7);
    }

    /**
     * Drops the index before the table, then recreates both. Any SQL error is printed and the
     * transaction ends without success, so the rebuild rolls back and nothing is thrown to the
     * caller.
     */
    private void recreateTables(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("DROP INDEX IF EXISTS cache_unique_index");
            db.execSQL("DROP TABLE IF EXISTS download_table");

            db.execSQL(
                    "CREATE TABLE download_table(" +
                            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "taskKey VARCHAR, " +
                            "url VARCHAR, " +
                            "targetFolder VARCHAR, " +
                            "targetPath VARCHAR, " +
                            "fileName VARCHAR, " +
                            "progress REAL, " +
                            "totalLength INTEGER, " +
                            "downloadLength INTEGER, " +
                            "networkSpeed INTEGER, " +
                            "state INTEGER, " +
                            "createdAt INTEGER, " +
                            "updatedAt INTEGER, " +
                            "extra VARCHAR, " +
                            "downloadRequest BLOB)");
            // The unique index allows only one row per non-null taskKey, so inserting a second row
            // with an existing key is rejected.
            db.execSQL("CREATE UNIQUE INDEX cache_unique_index ON download_table(\"taskKey\")");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            String sql1 = "CREATE TABLE download_table(" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "taskKey VARCHAR, " +
                    "url VARCHAR, " +
                    "targetFolder VARCHAR, " +
                    "targetPath VARCHAR, " +
                    "fileName VARCHAR, " +
                    "progress REAL, " +
                    "totalLength INTEGER, " +
                    "downloadLength INTEGER, " +
                    "networkSpeed INTEGER, " +
                    "state INTEGER, " +
                    "createdAt INTEGER, " +
                    "updatedAt INTEGER, " +
                    "extra VARCHAR, " +
                    "downloadRequest BLOB)";
            db.execSQL(sql1);
            String sql2 = "CREATE UNIQUE INDEX cache_unique_index ON download_table(\"taskKey\")";
            db.execSQL(sql2);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            OkLogger.e(e);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.info(TAG, "Upgrading database from version "
                + oldVersion + " to "
                + newVersion + ".");

        // Example: upgrading from old 5 to new 7 falls through to the case 6 block, which wipes
        // and rebuilds. It then skips the version 8 step, since 7 is not above 7. Old version 3
        // hits default and is rebuilt.
        switch (oldVersion) {
            case 4:
            case 5:
            case 6:
                if (newVersion > 6) {
                    boolean cleared = false;
                    db.beginTransaction();
                    try {
                        clearAndRecreate(db);
                        db.setTransactionSuccessful();
                        cleared = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        db.endTransaction();
                    }
                    // If the wipe threw, its transaction was rolled back, so the tables are
                    // rebuilt as a last resort and the version 8 step is skipped.
                    if (!cleared) {
                        LogUtil.error(TAG, "Destroying all old data.");
                        recreateTables(db);
                        return;
                    }
                    break;
                }
                // Old versions 4 to 6 with a target of 6 or below return here with the data
                // untouched.
                return;
            case 7:
                break;
            default:
                LogUtil.error(TAG, "Destroying all old data.");
                recreateTables(db);
                return;
        }

        // 7 到 8 迁移
        if (newVersion > 7) {
            boolean migrated = false;
            db.beginTransaction();
            try {
                migrateToV8(db);
                db.setTransactionSuccessful();
                migrated = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
            if (!migrated) {
                LogUtil.error(TAG, "Destroying all old data.");
                recreateTables(db);
            }
        }
    }

    private void migrateToV8(SQLiteDatabase db) {
        // Nothing to migrate yet.
    }

    /**
     * Called inside onUpgrade's open transaction; recreateTables then opens its own nested
     * transaction on the same handle.
     */
    private void clearAndRecreate(SQLiteDatabase db) {
        // 删除全部数据，重建表
        DbUtils.deleteDatabase(OkGo.getContext());
        recreateTables(db);
    }
}
