package com.a3733.gamebox.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import java.util.List;

/**
 * Shows the app's list pop-ups.
 */
public class XPopManager {

    private static final XPopManager INSTANCE = new XPopManager();

    public static XPopManager getInstance() {
        return INSTANCE;
    }

    /**
     * A list of the games by title; choosing one opens its detail. Nothing shows for no games.
     */
    public void showGameListPop(Activity activity, List<BeanGame> games) {
        if (activity == null || activity.isFinishing() || games == null || games.isEmpty()) {
            return;
        }
        String[] titles = new String[games.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = games.get(i).getTitle();
        }
        new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> GameDetailActivity.start(activity, games.get(which)))
                .show();
    }
}
