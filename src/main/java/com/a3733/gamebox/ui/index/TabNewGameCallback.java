package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the new-games page of TabNewGameFragment from several server lists and gives each row
 * a view type, like NewGameListCallback does for BtnNewGameActivity.
 */
class TabNewGameCallback extends ApiCallback<JBeanGameList> {

    final TabNewGameFragment fragment;
    final int page;

    TabNewGameCallback(TabNewGameFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        // Row order: today's games (type 1), one type 3 row if the subscribe list is non-empty,
        // yesterday's games (type 2), then the regular list. Example: 2 today, 3 subscribe, 1
        // yesterday and 4 regular give 2 + 1 + 1 + 4 = 8 rows.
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
            BeanGame beanGame = new BeanGame();
            // This row is an empty BeanGame; the subscribe games themselves are not added.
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

        gameList.addAll(bean.getData().getList());

        // The first page's response goes to the adapter before the rows: the subscribe and top
        // rows read their shared lists from it, and later pages don't carry them.
        if (page == 1) {
            fragment.adapter.setJBeanGameList(bean);
        }
        fragment.adapter.addItems(gameList, page == 1);
        fragment.page++;
        fragment.recyclerView.onOk(gameList.size() > 0, bean.getMsg());
    }

}
