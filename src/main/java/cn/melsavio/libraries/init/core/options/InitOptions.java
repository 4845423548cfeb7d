package cn.melsavio.libraries.init.core.options;

/**
 * What ActivityInitializer does for one activity. Built with chained setters, then build().
 */
public class InitOptions {

    private boolean enabled;
    private boolean keepScreenOn;
    private boolean trackActivity = true;

    public InitOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public InitOptions setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        return this;
    }

    public InitOptions setTrackActivity(boolean trackActivity) {
        this.trackActivity = trackActivity;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public boolean isTrackActivity() {
        return trackActivity;
    }

    /**
     * Returns a copy, so later changes to this builder do not affect options already handed out.
     */
    public InitOptions build() {
        InitOptions options = new InitOptions();
        options.enabled = enabled;
        options.keepScreenOn = keepScreenOn;
        options.trackActivity = trackActivity;
        return options;
    }
}
