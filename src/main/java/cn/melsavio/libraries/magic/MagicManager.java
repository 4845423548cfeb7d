package cn.melsavio.libraries.magic;

import android.app.Application;
import android.content.Context;

/**
 * Entry point of the library's app-wide helpers: set up once from Application.onCreate.
 */
public class MagicManager {

    private static final MagicManager INSTANCE = new MagicManager();

    private Application application;

    private MagicManager() {
    }

    public static MagicManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts tracking activities and opens the library preferences. Calling it again does nothing.
     */
    public MagicManager init(Application application) {
        if (this.application == application || application == null) {
            return this;
        }
        this.application = application;
        application.registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        PrefManager.getInstance().init(application);
        return this;
    }

    public Context getContext() {
        return application;
    }

    /**
     * Closes every screen above the main one and hands it the event (e.g. "make_gold"), which the
     * main screen, listening on EventBus, turns into a tab switch.
     */
    public void goToMain(String event) {
        ActivityStack.getInstance().finishAboveRoot();
        if (event != null) {
            EventBus.getInstance().post(event);
        }
    }
}
