// Stand-in for the log configuration (fp.LogConfig) of the XLog-like logger bundled with the
// cloud-phone video SDK com.vc.videosdk: the lowest level written, the tag, and whether the
// caller's stack frame is added to each line.
package fp;

public final class LogConfig {
    private final int logLevel;
    private final String tag;
    private final boolean withStack;

    private LogConfig(Builder builder) {
        this.logLevel = builder.logLevel;
        this.tag = builder.tag;
        this.withStack = builder.withStack;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getTag() {
        return tag;
    }

    public boolean isWithStack() {
        return withStack;
    }

    public static final class Builder {
        private int logLevel = XLog.VERBOSE;
        private String tag = "X-LOG";
        private boolean withStack = true;

        public Builder logLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder dropStack() {
            this.withStack = false;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
