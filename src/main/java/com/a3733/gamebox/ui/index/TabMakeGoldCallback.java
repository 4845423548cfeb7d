package com.a3733.gamebox.ui.index;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.helper.MakeGoldManager;

import java.util.List;

/**
 * Handles the earn-gold game list of TabMakeGoldFragment, showing its header and notice, like
 * MakeGoldListCallback does for BtnMakeGoldActivity.
 */
class TabMakeGoldCallback extends ApiCallback<JBeanGameList> {

    final TabMakeGoldFragment fragment;

    TabMakeGoldCallback(TabMakeGoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        fragment.header.setVisibility(View.VISIBLE);
        JBeanGameList.DataBean data = bean.getData();
        String notice = data.getNotice();
        // A blank notice leaves the earlier notice text in place.
        if (!TextUtils.isEmpty(notice == null ? null : notice.trim())) {
            fragment.tvNotice.setText(notice);
        }

        List<BeanGame> games = data.getList();
        // The first-page check reads fragment.page, which is incremented last, after the games
        // go to MakeGoldManager.
        fragment.adapter.addItems(games, fragment.page == 1);
        fragment.recyclerView.onOk(games.size() > 0, bean.getMsg());

        MakeGoldManager.getInstance().submitMakeGold(fragment.mActivity, games);
        fragment.page ++;
    }
}
