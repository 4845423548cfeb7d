/*
 * Singleton wrapper over the Umeng MobclickAgent calls. init configures the agent once, with the
 * app key and the channel from ChannelManager; the other methods forward events, page and activity
 * lifecycle, and profile sign-in state. onLogin and onLogout also set or clear the push alias
 * through PushManager, so one call keeps analytics and push in step.
 */
package com.a3733.gamebox.helper;


import com.a3733.gamebox.manager.ChannelManager;
import android.content.Context;

import com.a3733.gamebox.app.ThirdPartyKeys;
import com.a3733.gamebox.bean.BeanUser;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.MobclickAgent.UMAnalyticsConfig;

/**
 * @Description: 友盟统计封装
 */
public class AnalyticsManager {

    private static final String TAG = "ax";
    private static AnalyticsManager INSTANCE = new AnalyticsManager();
    /**
     * Set before configuring, so a second init returns at once even if the first one threw
     * partway.
     */
    private boolean initialized = false;

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        UMAnalyticsConfig config = new UMAnalyticsConfig(context.getApplicationContext(),
                ThirdPartyKeys.getAppKey(), ChannelManager.getInstance().getChannel());
        MobclickAgent.startWithConfigure(config);
        MobclickAgent.setDebugMode(false);
        // Automatic activity duration tracking is off, so screens are counted only through
        // onPageStart/onPageEnd and onResume/onPause.
        MobclickAgent.openActivityDurationTrack(false);
    }

    public void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * Same as onEvent; the name callers outside the analytics code use.
     */
    public void trackEvent(Context context, String eventId) {
        if (context == null) {
            return;
        }
        onEvent(context, eventId);
    }

    public void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    /**
     * 用户登录
     */
    public void onLogin(Context context, BeanUser beanUser) {
        // A null user records nothing, not even the login event.
        if (beanUser == null) {
            return;
        }
        onEvent(context, "login");
        MobclickAgent.onProfileSignIn(beanUser.getUsername());
        PushManager.getInstance().setAliasFor(context, beanUser);
    }

    /**
     * 用户退出
     */
    public void onLogout(Context context, BeanUser beanUser) {
        // There is no null check here, unlike onLogin: a null user still signs the profile off,
        // and PushManager.unsetAliasFor then returns at once.
        MobclickAgent.onProfileSignOff();
        PushManager.getInstance().unsetAliasFor(context, beanUser);
    }

}
