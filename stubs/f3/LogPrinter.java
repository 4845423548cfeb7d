// Stand-in for the console printer (f3.LogPrinter) of the XLog-like logger bundled with the
// cloud-phone video SDK com.vc.videosdk: prints each line to logcat when enabled.
package f3;

import android.util.Log;

public class LogPrinter {
    private final boolean enabled;

    public LogPrinter(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void println(int level, String tag, String msg) {
        if (enabled) {
            Log.println(level, tag, msg);
        }
    }
}
