// Stand-in for Tencent Tinker's com.tencent.tinker.loader.app.TinkerApplication (hot-patch SDK, not
// served by any Maven registry). Loads no patch: it builds the named DefaultApplicationLike
// delegate by reflection and hands every lifecycle call over to it, as the real class does.
// An app's Application subclasses this with a no-argument constructor:
//   super(ShareConstants.TINKER_ENABLE_ALL, "com.example.AppLike");
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import java.lang.reflect.Constructor;

public abstract class TinkerApplication extends Application {

    private final int tinkerFlags;
    private final String delegateClassName;
    private final boolean tinkerLoadVerifyFlag;
    private DefaultApplicationLike applicationLike;

    protected TinkerApplication(int tinkerFlags) {
        this(tinkerFlags, DefaultApplicationLike.class.getName(), null, false);
    }

    protected TinkerApplication(int tinkerFlags, String delegateClassName) {
        this(tinkerFlags, delegateClassName, null, false);
    }

    protected TinkerApplication(int tinkerFlags, String delegateClassName, String loaderClassName,
                                boolean tinkerLoadVerifyFlag) {
        // loaderClassName is ignored here. The library builds its patch loader from this name in
        // attachBaseContext.
        this.tinkerFlags = tinkerFlags;
        this.delegateClassName = delegateClassName;
        this.tinkerLoadVerifyFlag = tinkerLoadVerifyFlag;
    }

    private DefaultApplicationLike createDelegate() {
        try {
            Class<?> cls = Class.forName(delegateClassName, false, getClassLoader());
            Constructor<?> c = cls.getConstructor(Application.class, int.class, boolean.class,
                    long.class, long.class, Intent.class);
            // The result intent is always a new empty Intent, where the library hands over the
            // result its loader produced.
            return (DefaultApplicationLike) c.newInstance(this, tinkerFlags, tinkerLoadVerifyFlag,
                    SystemClock.elapsedRealtime(), System.currentTimeMillis(), new Intent());
        } catch (Exception e) {
            throw new IllegalStateException("createDelegate failed: " + delegateClassName, e);
        }
    }

    private DefaultApplicationLike delegate() {
        if (applicationLike == null) {
            applicationLike = createDelegate();
        }
        return applicationLike;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        delegate().onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        delegate().onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        delegate().onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        delegate().onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        delegate().onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        delegate().onConfigurationChanged(newConfig);
    }

    public DefaultApplicationLike getApplicationLike() {
        return delegate();
    }

    public int getTinkerFlags() {
        return tinkerFlags;
    }
}
