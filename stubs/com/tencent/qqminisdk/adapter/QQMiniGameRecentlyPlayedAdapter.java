package com.tencent.qqminisdk.adapter;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for the QQ mini-game SDK's recently played list (the SDK is not available here): the same
 * list as {@link QQMiniGameListAdapter}, whose backgrounds it doesn't draw.
 */
public class QQMiniGameRecentlyPlayedAdapter extends QQMiniGameListAdapter {

    public QQMiniGameRecentlyPlayedAdapter(Activity activity, List<String> backgrounds) {
        super(activity, false);
    }
}
