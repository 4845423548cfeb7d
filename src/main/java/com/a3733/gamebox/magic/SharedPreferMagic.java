package com.a3733.gamebox.magic;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.bean.JBeanIndexAdConfigExtra;
import com.a3733.gamebox.helper.AppSettings;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Small UI flags and cached ad placements of the newer screens, in their own preferences file.
 */
public class SharedPreferMagic {

    private static final String PREFS_NAME = "magic_prefs";
    private static final String KEY_AD_CONFIG = "ad_config_list";
    private static final String KEY_APP_MANAGER_MARKED = "app_manager_marked";
    private static final String KEY_USER_GUIDE_SHOWN = "user_guide_shown";
    private static final String KEY_GRID_AUTO_SLIDE = "grid_auto_slide";

    private static final SharedPreferMagic INSTANCE = new SharedPreferMagic();

    private SharedPreferMagic() {
    }

    public static SharedPreferMagic getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppSettings.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the last ad placements received; null or empty clears them.
     */
    public void setAdConfigList(List<JBeanIndexAdConfigExtra.AdConfigBean> list) {
        if (list == null || list.isEmpty()) {
            prefs().edit().remove(KEY_AD_CONFIG).apply();
        } else {
            prefs().edit().putString(KEY_AD_CONFIG, GsonUtils.getGson().toJson(list)).apply();
        }
    }

    public List<JBeanIndexAdConfigExtra.AdConfigBean> getAdConfigList() {
        String json = prefs().getString(KEY_AD_CONFIG, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.getGson().fromJson(json,
                    new TypeToken<List<JBeanIndexAdConfigExtra.AdConfigBean>>() { }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True until the app manager entry has been opened once (it shows a "new" mark until then).
     */
    public boolean shouldMarkAppManager() {
        return !prefs().getBoolean(KEY_APP_MANAGER_MARKED, false);
    }

    public void setAppManagerMarked(boolean marked) {
        prefs().edit().putBoolean(KEY_APP_MANAGER_MARKED, marked).apply();
    }

    /**
     * True the first time only: the user guide is shown once.
     */
    public boolean shouldShowUserGuide() {
        SharedPreferences prefs = prefs();
        if (prefs.getBoolean(KEY_USER_GUIDE_SHOWN, false)) {
            return false;
        }
        prefs.edit().putBoolean(KEY_USER_GUIDE_SHOWN, true).apply();
        return true;
    }

    /**
     * Whether the index grid still demonstrates sliding on its own (until the user slides it).
     */
    public boolean isGridAutoSlide() {
        return prefs().getBoolean(KEY_GRID_AUTO_SLIDE, true);
    }

    public void setGridAutoSlide(boolean autoSlide) {
        prefs().edit().putBoolean(KEY_GRID_AUTO_SLIDE, autoSlide).apply();
    }
}
