/*
 * Adds each page of matching games to XiaoHaoChooseGameActivity's adapter, clearing it on page 1,
 * and moves page on after every successful reply.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * Games matching the keyword on the choose-game screen.
 */
class GameLoadCallback extends ApiCallback<JBeanGameList> {

    final XiaoHaoChooseGameActivity activity;

    GameLoadCallback(XiaoHaoChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanGameList data) {
        // A reply without a data object counts as failure code -1 and leaves page unchanged, so a
        // retry asks for the same page.
        if (data.getData() == null) {
            activity.recyclerView.onNg(-1, data.getMsg());
            return;
        }
        List<BeanGame> list = data.getData().getList();
        activity.adapter.addItems(list, activity.page == 1);
        activity.page++;
        activity.recyclerView.onOk(list != null && list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
