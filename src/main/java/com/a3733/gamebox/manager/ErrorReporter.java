package com.a3733.gamebox.manager;

import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.error.PackageError;
import com.a3733.gamebox.bean.error.SignError;

/**
 * Sends install-time problems (a downloaded package whose checksum or signature does not match
 * what the server announced) to the server's debug event log, as JSON.
 */
public class ErrorReporter {

    /** Event type ids of event/debug. */
    public static final int TYPE_PACKAGE_ERROR = 1;
    public static final int TYPE_SIGN_ERROR = 2;
    public static final int TYPE_OTHER = 0;

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void report(Object error) {
        if (error == null) {
            return;
        }
        int typeId;
        if (error instanceof PackageError) {
            typeId = TYPE_PACKAGE_ERROR;
        } else if (error instanceof SignError) {
            typeId = TYPE_SIGN_ERROR;
        } else {
            typeId = TYPE_OTHER;
        }
        GameBoxApi.getInstance().debugEvent(typeId, GsonUtils.getGson().toJson(error));
    }
}
