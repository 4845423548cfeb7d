package com.a3733.gamebox.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanConfigCardTab;
import com.a3733.gamebox.bean.BeanConfigHotSearch;
import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.bean.DaoSession;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexExtra;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The server-driven configuration from index/extra: gift and ranking tabs, hot searches, support
 * contacts. The last copy received is kept so the tabs are there at the next start before the
 * refresh arrives: kefu, ranking tabs, card tabs and hot searches in their database tables (each
 * replaced by what the server sends), the rest as JSON in SharedPreferences. List getters never
 * return null.
 */
public class HotDataManager {

    private static final String PREFS_NAME = "hot_data";
    private static final String KEY_CONFIGS = "configs";

    private static final HotDataManager INSTANCE = new HotDataManager();

    private Context context;
    private JBeanIndexExtra.ConfigsBean configs;

    private HotDataManager() {
    }

    public static HotDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the stored copy; called at startup.
     */
    public synchronized HotDataManager init(Context context) {
        if (context != null && this.context != context.getApplicationContext()) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            String json = prefs().getString(KEY_CONFIGS, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    configs = GsonUtils.getGson().fromJson(json, JBeanIndexExtra.ConfigsBean.class);
                } catch (Exception e) {
                    configs = null;
                }
            }
        }
        return this;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Asks the server for fresh configuration and stores it when it arrives. Failures keep the
     * old copy.
     */
    public void refresh(Context context) {
        init(context);
        GameBoxApi.getInstance().getIndexExtra(context, new ApiCallback<JBeanIndexExtra>() {
            @Override
            public void onSuccess(JBeanIndexExtra data) {
                if (data.getData() != null) {
                    save(data.getData().getConfigs());
                }
            }

            @Override
            public void onError(int err, String msg) {
            }
        });
    }

    /**
     * Keeps the configuration in memory and on disk, and hands its URLs and keys to AppSettings.
     */
    public synchronized void save(JBeanIndexExtra.ConfigsBean newConfigs) {
        if (newConfigs == null) {
            return;
        }
        configs = newConfigs;
        replaceTables(newConfigs);
        AppSettings.getInstance().saveConfigs(newConfigs);
        if (context != null) {
            prefs().edit().putString(KEY_CONFIGS, GsonUtils.getGson().toJson(newConfigs)).apply();
        }
    }

    private static DaoSession session() {
        return DaoManager.getInstance().getDaoSession();
    }

    /**
     * Each table is emptied and filled with what the server sent, in one transaction; a list the
     * server left out empties its table.
     */
    private static void replaceTables(final JBeanIndexExtra.ConfigsBean newConfigs) {
        final DaoSession session = session();
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                session.getBeanConfigCardTabDao().deleteAll();
                session.getBeanConfigCardTabDao().insertInTx(nonNull(newConfigs.getCardTab()));
                session.getBeanConfigRankingTabDao().deleteAll();
                session.getBeanConfigRankingTabDao().insertInTx(nonNull(newConfigs.getRankingTab()));
                session.getBeanConfigHotSearchDao().deleteAll();
                session.getBeanConfigHotSearchDao().insertInTx(nonNull(newConfigs.getHotSearch()));
                session.getBeanConfigKefuDao().deleteAll();
                if (newConfigs.getKefu() != null) {
                    session.getBeanConfigKefuDao().insert(newConfigs.getKefu());
                }
            }
        });
    }

    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : new ArrayList<>(list);
    }

    public synchronized List<BeanConfigCardTab> getCardTabs() {
        return session().getBeanConfigCardTabDao().loadAll();
    }

    public synchronized List<BeanConfigRankingTab> getRankingTabs() {
        return session().getBeanConfigRankingTabDao().loadAll();
    }

    public synchronized List<BeanConfigHotSearch> getHotSearches() {
        return session().getBeanConfigHotSearchDao().loadAll();
    }

    public synchronized List<BeanGame> getHotGames() {
        return nonNull(configs == null ? null : configs.getHotGame());
    }

    /**
     * Support contacts, or null before any configuration has arrived.
     */
    public synchronized BeanConfigKefu getKefuConfig() {
        List<BeanConfigKefu> rows = session().getBeanConfigKefuDao().loadAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Support contacts, never null (empty fields when unknown).
     */
    public synchronized BeanConfigKefu getServiceInfo() {
        BeanConfigKefu kefu = getKefuConfig();
        return kefu == null ? new BeanConfigKefu() : kefu;
    }

    public synchronized String getIndexTabName3() {
        return configs == null ? null : configs.getIndexTabName3();
    }

    public synchronized int getDlConfig() {
        return configs == null ? 0 : configs.getDlConfig();
    }
}
