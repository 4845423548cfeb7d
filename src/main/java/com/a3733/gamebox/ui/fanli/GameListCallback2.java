/*
 * Handles the reply to a game-list request for the fragment: it puts the returned games into the
 * fragment's adapter and tells its recycler view whether more pages may follow. Both outcomes
 * first check the fragment's closed flag, so a closed fragment is left untouched. Both also clear
 * the searching flag. A success that carries a list increments the fragment's page counter for the
 * next request.
 */
package com.a3733.gamebox.ui.fanli;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class GameListCallback2 extends ApiCallback<JBeanGameList> {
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
                // The second argument is true only when page is 1, so the first page is marked
                // apart from the later pages that follow it.
                this.fragment.adapter.addItems(list, this.fragment.page==1);
                // A page of 20 or more items signals that more may follow; for example, 12 items
                // signals the end of the list.
                this.fragment.recyclerView.onOk(list.size() >= 20, null);
            } else {
                // A missing list is reported as failure code -1, and the early return keeps page
                // at its current value.
                this.fragment.recyclerView.onNg(-1, null);
                return;
            }
            // The page advances only when a list came back.
            this.fragment.page++;
        }
    }

    GameListCallback2(TabFanliGameFragment tabFanliGameFragment) {
        this.fragment = tabFanliGameFragment;
    }

}
