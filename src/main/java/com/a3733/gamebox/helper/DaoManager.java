package com.a3733.gamebox.helper;

import android.content.Context;

import com.a3733.gamebox.bean.DaoMaster;
import com.a3733.gamebox.bean.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * Holds the app's single greenDAO session. init(Context) opens the database once, when the
 * application starts; getDaoSession() then hands out the same session everywhere.
 */
public class DaoManager {

    private static final String DB_NAME = "gamebox.db";

    private static volatile DaoManager INSTANCE;

    private DaoSession daoSession;
    private Context openedFor;

    private DaoManager() {
    }

    public static DaoManager getInstance() {
        if (INSTANCE == null) {
            synchronized (DaoManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DaoManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Opens (creating or upgrading as needed) the database. Later calls for the same application
     * keep the session already open.
     */
    public synchronized DaoManager init(Context context) {
        if (daoSession == null || openedFor != context.getApplicationContext()) {
            openedFor = context.getApplicationContext();
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            Database db = helper.getWritableDb();
            daoSession = new DaoMaster(db).newSession();
        }
        return this;
    }

    /**
     * @throws IllegalStateException if init(Context) has not run yet
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            throw new IllegalStateException("DaoManager.init(Context) must be called first");
        }
        return daoSession;
    }
}
