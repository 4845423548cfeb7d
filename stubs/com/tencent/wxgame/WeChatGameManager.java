package com.tencent.wxgame;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WeChat mini-game SDK (not available here): no mini-game details are fetched;
 * exposure reports are kept (exposedGames) and sent nowhere.
 */
public class WeChatGameManager {

    private static final List<String> exposedGames = new ArrayList<>();

    public static void getGameInfoList(Activity activity, List<BeanGame> games) {
    }

    public static void reportExposureGame(BeanGame game) {
        if (game != null) {
            exposedGames.add(game.getId());
        }
    }

    public static List<String> exposedGames() {
        return exposedGames;
    }
}
