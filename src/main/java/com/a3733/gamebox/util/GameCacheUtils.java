package com.a3733.gamebox.util;

import android.content.Context;

import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

/**
 * The user's own games, shown before search results on the rebate screen; see GameUtils.
 */
public class GameCacheUtils {

    public static List<BeanGame> getCachedGames(Context context) {
        return GameUtils.getGames(context);
    }
}
