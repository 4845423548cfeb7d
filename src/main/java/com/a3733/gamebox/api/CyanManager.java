package com.a3733.gamebox.api;

import android.content.Context;

import com.a3733.gamebox.bean.JBeanInt;
import com.sohu.cyan.android.sdk.api.CyanSdk;

/**
 * Comment actions on the comment service's threads (topics). They go through the app's own API
 * (comment/action), with the topic as the comment source.
 */
public class CyanManager {

    private static final CyanManager INSTANCE = new CyanManager();

    private CyanManager() {
    }

    public static CyanManager getInstance() {
        return INSTANCE;
    }

    /**
     * Up- or down-votes a comment; the reply carries the new count.
     */
    public void commentAction(String topicId, String commentId, CyanSdk.CommentActionType type, Context context,
                              ApiCallback<JBeanInt> callback) {
        GameBoxApi.getInstance().commentAction(topicId, commentId, type.getValue(), context, callback);
    }
}
