/*
 * Applies a game-list response to the fanli tab's adapter and paging state. It reads and writes
 * the fragment's searching flag, page counter, cached games and last keyword directly. Results
 * that arrive after the fragment is closed are dropped.
 */
package com.a3733.gamebox.ui.fanli;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class FanliGameListCallback extends ApiCallback<JBeanGameList> {

    final TabFanliGameFragment fragment;

    FanliGameListCallback(TabFanliGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        if (fragment.closed) return;

        fragment.searching = false;
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanGameList t) {
        if (fragment.closed) return;

        if (fragment.page == 1) {
            if (fragment.cachedGames != null && !fragment.cachedGames.isEmpty() && fragment.isEmpty(fragment.lastKeyword)) {
                fragment.adapter.addItems(fragment.cachedGames, true);
            }
        }

        fragment.searching = false;
        List<BeanGame> list = t.getData().getList();
        if (list != null) {
            if (fragment.page == 1) {
                if (fragment.cachedGames != null && !fragment.cachedGames.isEmpty()) {
                    // When cached games exist and the keyword is empty, this page is appended
                    // after the cache shown above. When there is a keyword, the page replaces the
                    // list.
                    fragment.adapter.addItems(list, !fragment.isEmpty(fragment.lastKeyword));
                } else {
                    fragment.adapter.addItems(list, true);
                }
            } else {
                fragment.adapter.addItems(list, false);
            }

            // A page with zero items reports that there is no more to load, which ends paging.
            boolean hasMore = (list.size() > 0);
            fragment.recyclerView.onOk(hasMore, null);
        } else {
            // A missing list is reported as a failure, and the page number stays as it is.
            fragment.recyclerView.onNg(-1, null);
            return;
        }

        // 多页累加不可少
        fragment.page += 1;
    }

}
