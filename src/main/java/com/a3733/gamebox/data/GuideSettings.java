package com.a3733.gamebox.data;

import cn.melsavio.libraries.magic.PrefManager;

/**
 * Whether the one-time mission guides still have to be shown. Each guide shows until the user
 * dismisses it; the answer is kept in the app's preferences.
 */
public class GuideSettings {

    private static final String KEY_MISSION_GUIDE = "guide_show_mission";
    private static final String KEY_MISSION_TIP_GUIDE = "guide_show_mission_tip";

    private static final GuideSettings INSTANCE = new GuideSettings();

    private GuideSettings() {
    }

    public static GuideSettings getInstance() {
        return INSTANCE;
    }

    public boolean isShowMissionGuide() {
        return PrefManager.getInstance().getBoolean(KEY_MISSION_GUIDE, true);
    }

    public void setShowMissionGuide(boolean show) {
        PrefManager.getInstance().putBoolean(KEY_MISSION_GUIDE, show);
    }

    public boolean isShowMissionTipGuide() {
        return PrefManager.getInstance().getBoolean(KEY_MISSION_TIP_GUIDE, true);
    }

    public void setShowMissionTipGuide(boolean show) {
        PrefManager.getInstance().putBoolean(KEY_MISSION_TIP_GUIDE, show);
    }
}
