package com.tencent.wxgame;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

/**
 * Stand-in for the WeChat mini-game SDK (not available here): no mini-game details are fetched and
 * exposure reports go nowhere.
 */
public class WeChatGameManager {

    public static void getGameInfoList(Activity activity, List<BeanGame> games) {
    }

    public static void reportExposureGame(BeanGame game) {
    }
}
