package com.a3733.gamebox.magic;

import android.content.Context;
import android.text.TextUtils;

import com.a3733.gamebox.api.GameBoxApi;

/**
 * Click statistics of server-tagged items: each tracked item carries a click_id, which is sent
 * (fire and forget) when the item is tapped.
 */
public class StatisticsMagic {

    /** event/debug type id of click reports. */
    public static final int TYPE_CLICK = 10;

    private static final StatisticsMagic INSTANCE = new StatisticsMagic();

    private StatisticsMagic() {
    }

    public static StatisticsMagic getInstance() {
        return INSTANCE;
    }

    public void reportClick(Context context, String clickId) {
        if (TextUtils.isEmpty(clickId)) {
            return;
        }
        GameBoxApi.getInstance().debugEvent(TYPE_CLICK, clickId);
    }
}
