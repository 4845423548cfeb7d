// Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.MiPushClient (push service SDK, not served by any
// Maven registry). There is no push server: it keeps the registration, enabled flag, aliases and
// accounts in memory and delivers no messages.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";
    public static final String COMMAND_UNSET_ALIAS = "unset-alias";
    public static final String COMMAND_SET_ACCOUNT = "set-account";
    public static final String COMMAND_UNSET_ACCOUNT = "unset-account";

    private static String appId;
    private static String appKey;
    private static boolean enabled = true;
    private static final Set<String> aliases = new LinkedHashSet<>();
    private static final Set<String> accounts = new LinkedHashSet<>();

    public static synchronized void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
        MiPushClient.appKey = appKey;
        Logger.log("registerPush (local stand-in) appId=" + appId);
    }

    public static synchronized boolean isRegistered() {
        return appId != null;
    }

    public static synchronized String getRegId(Context context) {
        // Always null, even after registerPush, whereas the real client returns the id the push
        // server assigned.
        return null;
    }

    public static synchronized void enablePush(Context context) {
        enabled = true;
        Logger.log("enablePush");
    }

    public static synchronized void disablePush(Context context) {
        enabled = false;
        Logger.log("disablePush");
    }

    public static synchronized boolean isPushEnabled() {
        return enabled;
    }

    /**
     * No command result is delivered for this or the other alias and account calls, whereas the
     * real client reports each one to the app's push receiver.
     */
    public static synchronized void setAlias(Context context, String alias, String category) {
        if (alias != null) {
            aliases.add(alias);
        }
        Logger.log("setAlias " + alias);
    }

    public static synchronized void unsetAlias(Context context, String alias, String category) {
        aliases.remove(alias);
        Logger.log("unsetAlias " + alias);
    }

    public static synchronized List<String> getAllAlias(Context context) {
        return new ArrayList<>(aliases);
    }

    public static synchronized void setUserAccount(Context context, String account, String category) {
        if (account != null) {
            accounts.add(account);
        }
        Logger.log("setUserAccount " + account);
    }

    public static synchronized void unsetUserAccount(Context context, String account, String category) {
        accounts.remove(account);
        Logger.log("unsetUserAccount " + account);
    }

    public static synchronized List<String> getAllUserAccount(Context context) {
        return new ArrayList<>(accounts);
    }
}
