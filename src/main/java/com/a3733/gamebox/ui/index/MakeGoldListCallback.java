package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.manager.MakeGoldManager;

import java.util.List;

/**
 * Handles the game list for BtnMakeGoldActivity, showing its header and notice.
 */
class MakeGoldListCallback extends ApiCallback<JBeanGameList> {

    final BtnMakeGoldActivity activity;

    MakeGoldListCallback(BtnMakeGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        activity.loadLayout.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        activity.header.setVisibility(View.VISIBLE);
        JBeanGameList.DataBean data = bean.getData();
        String notice = data.getNotice();
        // A blank notice leaves the earlier notice text in place.
        if (!activity.isBlank(notice)) {
            activity.tvNotice.setText(notice);
        }

        List<BeanGame> games = data.getList();
        // The first-page check reads activity.pageNo, which is incremented last, after the games
        // go to MakeGoldManager.
        activity.adapter.addItems(games, activity.pageNo == 1);
        activity.loadLayout.onOk(games.size() > 0, bean.getMsg());

        MakeGoldManager.getInstance().submitMakeGold(activity.context, games);
        activity.pageNo ++;
    }
}
