package com.a3733.gamebox.app;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.multidex.MultiDex;

import cn.melsavio.libraries.LibConfig;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.magic.MagicManager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.DaoManager;
import com.a3733.gamebox.helper.PushManager;
import com.a3733.gamebox.api.StatsManager;
import com.a3733.gamebox.manager.AppConfig;
import com.a3733.gamebox.manager.AppStateManager;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.manager.HttpConfigManager;
import com.a3733.gamebox.manager.TaskManager;
import com.a3733.gamebox.util.AppInitUtil;
import com.bumptech.glide.request.target.ViewTarget;
import com.lzy.okgo.OkGo;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

/**
 * Tinker application delegate. The work is split between onBaseContextAttached and onCreate, and
 * each keeps its own order.
 */
public class AppLike extends DefaultApplicationLike {

    /** Whether Glide's view tag id was set in this process. */
    private static boolean glideTagIdSet;

    public AppLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    private void initBugly(Context context, String channelId) {
        BuglyStrategy strategy = new BuglyStrategy();
        strategy.setAppChannel(channelId);
        Bugly.init(context, AppKeys.getBuglyAppId(), false, strategy);
    }

    /**
     * Runs before onCreate.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);

        // MultiDex must be installed before Tinker and before any class from a secondary dex is
        // touched.
        MultiDex.install(base);

        // 安装tinker
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Library config is set first so the managers initialised below see the final debug flag
        // and domain.
        LibConfig.setDebug(false);
        LibConfig.setDomain("gamebox.example");

        // AppConfig goes first because the channel read from it is passed to nearly every later
        // init, and ChannelManager needs the config itself.
        AppConfig config = AppConfig.getInstance().init(getApplication());
        String channel = config.getChannel();

        // The database holds the signed-in user, whose token every request below carries.
        DaoManager.getInstance().init(getApplication());

        MagicManager.getInstance().init(getApplication());

        ChannelManager channelManager = ChannelManager.getInstance().init(getApplication(), config);
        GameBoxApi.getInstance().init(getApplication(), channel);
        PushManager.getInstance().init(getApplication(), channel);
        StatsManager.getInstance().init(getApplication(), channel);
        OkGo.init(getApplication());
        HttpConfigManager.getInstance().init(getApplication());
        // Glide requires the view tag id to be set before any view target is created. It therefore
        // comes before ImageLoader and any image loading.
        // Glide keeps the id for the whole process and refuses to be told it again once it has
        // been used, so it is set only the first time an application is created in the process.
        if (!glideTagIdSet) {
            ViewTarget.setTagId(R.id.glide_tag);
            glideTagIdSet = true;
        }
        ImageLoader.init(channel);
        // bugly
        initBugly(getApplication(), channelManager.getChannelId());

        TaskManager.getInstance().init(getApplication());
        AppStateManager.getInstance().init(getApplication());
        AppInitUtil.init(getApplication());
    }

    /**
     * Lets callers register lifecycle callbacks on the real Application, since this class is only
     * a delegate.
     */
    @TargetApi(14)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }
}
