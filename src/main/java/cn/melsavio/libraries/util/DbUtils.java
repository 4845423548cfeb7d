package cn.melsavio.libraries.util;

import android.content.Context;

/**
 * Database file helpers.
 */
public class DbUtils {

    /**
     * Deletes every database file of the app; open helpers recreate their tables on next use.
     */
    public static void deleteDatabase(Context context) {
        if (context == null) return;
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
    }
}
