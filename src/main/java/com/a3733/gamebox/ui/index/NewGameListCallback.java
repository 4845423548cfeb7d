/*
 * Builds one flat list for the new-games adapter from several server lists. Each entry is tagged
 * with a view type so sections can be told apart. Today's games get type 1, and a single marker
 * item of type 3 is added when subscribe games exist. Yesterday's games get type 2, and the
 * regular list follows with its view types unchanged. The whole response is also given to the
 * adapter alongside the items.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.ArrayList;
import java.util.List;

class NewGameListCallback extends ApiCallback<JBeanGameList> {

    final BtnNewGameActivity activity;
    final int page;

    NewGameListCallback(BtnNewGameActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        activity.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> gameList = new ArrayList<>();
        List<BeanGame> gameList1 = bean.getData().getTodayList();
        if (gameList1 != null && !gameList1.isEmpty()) {
            for (BeanGame beanGame : gameList1) {
                beanGame.setViewType(1);
            }
            gameList.addAll(gameList1);
        }

        List<BeanGame> gameList2 = bean.getData().getSubscribeList();
        if (gameList2 != null && !gameList2.isEmpty()) {
            // Only one empty BeanGame stands for the whole subscribe list. The subscribe games
            // themselves are not copied into gameList.
            BeanGame beanGame = new BeanGame();
            beanGame.setViewType(3);
            gameList.add(beanGame);
        }

        List<BeanGame> gameList3 = bean.getData().getYesterdayList();
        if (gameList3 != null && !gameList3.isEmpty()) {
            for (BeanGame beanGame : gameList3) {
                beanGame.setViewType(2);
            }
            gameList.addAll(gameList3);
        }

        // The regular list goes in last, and its items keep whatever view type they already carry.
        gameList.addAll(bean.getData().getList());

        activity.adapter.setJBeanGameList(bean);
        activity.adapter.addItems(gameList, page == 1);
        activity.page++;
        // The marker item counts toward this size. For example, a response with only subscribe
        // games yields a one-item list and reports true.
        activity.recyclerView.onOk(gameList.size() > 0, bean.getMsg());
    }

}
