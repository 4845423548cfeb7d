/*
 * Handles the reply to a game search for the fragment. It works like the plain list callback, with
 * one change on the first page. Both outcomes check the closed flag and clear the searching flag
 * before touching the adapter or the recycler view. A success with a list moves the page counter
 * forward.
 */
package com.a3733.gamebox.ui.fanli;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class GameSearchCallback extends ApiCallback<JBeanGameList> {
    final TabFanliGameFragment fragment;

    @Override
    public void onError(int code, String msg) {
        if (!this.fragment.closed) {
            this.fragment.searching = false;
            this.fragment.recyclerView.onNg(code, msg);
        }
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        if (!this.fragment.closed) {
            this.fragment.searching = false;
            List<BeanGame> list = bean.getData().getList();
            if (list != null) {
                // With page 1 and a non-empty cachedGames list, false is passed, so the first
                // search page is not flagged as a first page. In every other case the flag is true
                // only on page 1.
                if (this.fragment.page == 1 && fragment.cachedGames != null && !fragment.cachedGames.isEmpty()){
                    this.fragment.adapter.addItems(list, false);
                }else{
                    this.fragment.adapter.addItems(list, this.fragment.page==1);
                }
                // Twenty or more results means more may load; fewer means the search is exhausted.
                this.fragment.recyclerView.onOk(list.size() >= 20, null);
            } else {
                // A null list is reported as failure -1 and returns before page is incremented.
                this.fragment.recyclerView.onNg(-1, null);
                return;
            }
            // The page advances after every handled success with a list.
            this.fragment.page++;
        }
    }

    GameSearchCallback(TabFanliGameFragment tabFanliGameFragment) {
        this.fragment = tabFanliGameFragment;
    }

}
