/*
 * Handles one page of the game list for TabZhuanyouGameFragment. It clears the fragment's loading
 * flag, hands the items to the adapter with a flag that is true only for page 1, advances the page
 * counter and reports the outcome to the list view. Both paths return at once when the fragment's
 * closed flag is set, so a late response touches no views.
 */
package com.a3733.gamebox.ui.zhuanyou;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class GameListCallback extends ApiCallback<JBeanGameList> {
    final TabZhuanyouGameFragment fragment;

    GameListCallback(TabZhuanyouGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanGameList result) {
        if (this.fragment.closed) {
            return;
        }
        // Cleared first, so that GameSearchRunnable stops deferring loads once this response is
        // in.
        this.fragment.loading = false;
        List<BeanGame> gameList = result.getData().getList();
        this.fragment.gameAdapter.addItems(gameList, this.fragment.page == 1);
        TabZhuanyouGameFragment fragment = this.fragment;
        fragment.page += 1;
        // The first argument is whether this page had any items; an empty page passes false.
        fragment.recyclerView.onOk(gameList.size() > 0, result.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        if (this.fragment.closed) {
            return;
        }
        this.fragment.loading = false;
        this.fragment.recyclerView.onNg(code, msg);
    }

}
