package com.a3733.gamebox.manager;

import android.app.Application;
import android.text.TextUtils;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.HotDataManager;
import com.a3733.gamebox.helper.UserManager;

/**
 * Startup work that needs the network: the server configuration (tabs, hot searches, URLs)
 * and, when none is stored yet, the RSA key that passwords are encrypted with. Run once from
 * AppLike after the API is set up; runStartupTasks() can be called again to retry.
 */
public class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();

    private Application application;

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        HotDataManager.getInstance().init(application);
        runStartupTasks();
    }

    public void runStartupTasks() {
        if (application == null) {
            return;
        }
        HotDataManager.getInstance().refresh(application);
        if (TextUtils.isEmpty(AppSettings.getInstance().getRsaPublicKey())) {
            UserManager.fetchRsaKey(null);
        }
    }
}
