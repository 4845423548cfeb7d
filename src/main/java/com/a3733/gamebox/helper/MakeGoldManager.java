package com.a3733.gamebox.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.melsavio.libraries.util.GsonUtils;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * "Make gold": the user earns gold by installing apps from the make-gold list. Each game
 * downloaded from that list is recorded here (game id and package); once its package is
 * installed it is reported to the server (integral/installedApps), which grants the gold, and the
 * record is dropped. Records survive restarts (SharedPreferences).
 */
public class MakeGoldManager {

    private static final String PREFS_NAME = "make_gold";
    private static final String KEY_PENDING = "pending";

    private static final MakeGoldManager INSTANCE = new MakeGoldManager();

    /** One pending app as sent to the server. */
    static class InstalledApp {
        final long gameId;
        final String packageName;

        InstalledApp(long gameId, String packageName) {
            this.gameId = gameId;
            this.packageName = packageName;
        }
    }

    /** gameId -> package name, in insertion order. */
    private Map<Long, String> pending;
    private boolean submitting;

    private MakeGoldManager() {
    }

    public static MakeGoldManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return AppSettings.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private synchronized Map<Long, String> pending() {
        if (pending == null) {
            pending = new LinkedHashMap<>();
            String json = prefs().getString(KEY_PENDING, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    Map<Long, String> stored = GsonUtils.getGson().fromJson(json,
                            new TypeToken<LinkedHashMap<Long, String>>() { }.getType());
                    if (stored != null) {
                        pending.putAll(stored);
                    }
                } catch (Exception e) {
                    // A damaged record is dropped.
                }
            }
        }
        return pending;
    }

    private synchronized void persist() {
        prefs().edit().putString(KEY_PENDING, GsonUtils.getGson().toJson(pending())).apply();
    }

    /**
     * Records a game downloaded from the make-gold list, unless it is already recorded.
     */
    public synchronized void insertIfAbsent(long gameId, String packageName) {
        if (TextUtils.isEmpty(packageName) || pending().containsKey(gameId)) {
            return;
        }
        pending().put(gameId, packageName);
        persist();
    }

    /**
     * Records (or replaces the record of) a game whose install earns gold.
     */
    public synchronized void saveGold(long gameId, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        pending().put(gameId, packageName);
        persist();
    }

    public synchronized boolean isPending(long gameId) {
        return pending().containsKey(gameId);
    }

    /**
     * Reports the recorded games of the list that are installed by now. Only signed-in users
     * earn gold; nothing is sent otherwise or while a report is under way.
     */
    public void submitMakeGold(Context context, List<BeanGame> games) {
        if (context == null || games == null || games.isEmpty() || !UserManager.getInstance().isLoggedIn()) {
            return;
        }
        final List<InstalledApp> installed = new ArrayList<>();
        synchronized (this) {
            if (submitting) {
                return;
            }
            for (BeanGame game : games) {
                long gameId;
                try {
                    gameId = Long.parseLong(game.getId());
                } catch (Exception e) {
                    continue;
                }
                String packageName = pending().get(gameId);
                if (packageName != null && PackageUtils.isInstalled(context, packageName)) {
                    installed.add(new InstalledApp(gameId, packageName));
                }
            }
            if (installed.isEmpty()) {
                return;
            }
            submitting = true;
        }
        GameBoxApi.getInstance().submitInstalledApps(context, installed, new ApiCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase data) {
                synchronized (MakeGoldManager.this) {
                    submitting = false;
                    for (InstalledApp app : installed) {
                        pending().remove(app.gameId);
                    }
                    persist();
                }
            }

            @Override
            public void onError(int err, String msg) {
                synchronized (MakeGoldManager.this) {
                    submitting = false;
                }
            }
        });
    }

    /**
     * Checks the shown list again (e.g. when its tab is shown after installs).
     */
    public void requestGold(Context context, List<BeanGame> games) {
        submitMakeGold(context, games);
    }
}
