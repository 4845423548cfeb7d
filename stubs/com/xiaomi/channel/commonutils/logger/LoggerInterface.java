// Stand-in for Xiaomi MiPush's com.xiaomi.channel.commonutils.logger.LoggerInterface (push SDK, not
// served by any Maven registry).
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {

    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
