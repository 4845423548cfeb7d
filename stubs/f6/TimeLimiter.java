// Stand-in for the log file age limit (f6.TimeLimiter) of the XLog-like logger bundled with the
// cloud-phone video SDK com.vc.videosdk: files last written more than maxTimeMillis ago are
// removed by the clean strategy.
package f6;

public class TimeLimiter {
    private final long maxTimeMillis;

    public TimeLimiter(long maxTimeMillis) {
        this.maxTimeMillis = maxTimeMillis;
    }

    public long getMaxTimeMillis() {
        return maxTimeMillis;
    }
}
