/*
 * RxJava consumer for taps on a recent-download entry in a RecentDlSwitcher. It builds a minimal
 * BeanGame from the entry and opens its detail screen.
 */
package com.a3733.gamebox.widget;

import android.widget.ImageView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRecentDl;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.functions.Consumer;

class RecentDlClickConsumer implements Consumer<Object> {
    final RecentDlSwitcher switcher;
    final BeanRecentDl dl;
    final ImageView view;

    RecentDlClickConsumer(RecentDlSwitcher switcher, BeanRecentDl dl, ImageView view) {
        this.switcher = switcher;
        this.dl = dl;
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        // Opening is skipped while the switcher has no current item. The game opened comes from
        // the dl captured at construction, not from getCurrentItem.
        if (switcher.getCurrentItem() != null) {
            // Only the id and the title picture are filled in from the download record.
            BeanGame game = new BeanGame();
            game.setId(dl.getGameId());
            game.setTitlepic(dl.getGameIcon());
            GameDetailActivity.start(switcher.activity, game, view);
        }
    }
}
