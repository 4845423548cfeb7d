/*
 * Handles a page of make-gold games for BtnMakeGoldActivity. It shows the header, puts any
 * non-blank notice into tvNotice, and adds the games to the adapter. It then reports the result to
 * the list view, hands the games to MakeGoldManager, and finally advances the activity's page
 * counter.
 */
package com.a3733.gamebox.ui.index;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.helper.MakeGoldManager;

import java.util.List;

class MakeGoldListCallback extends ApiCallback<JBeanGameList> {

    final BtnMakeGoldActivity activity;

    MakeGoldListCallback(BtnMakeGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        activity.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        activity.header.setVisibility(View.VISIBLE);
        JBeanGameList.DataBean data = bean.getData();
        String notice = data.getNotice();
        // The notice is trimmed only for this test. A null or whitespace-only notice leaves
        // tvNotice's previous text in place, while a non-blank notice is shown untrimmed.
        if (!TextUtils.isEmpty(notice == null ? null : notice.trim())) {
            activity.tvNotice.setText(notice);
        }

        List<BeanGame> games = data.getList();
        // The first-page check reads activity.page, which is incremented last, after the games
        // go to MakeGoldManager.
        activity.adapter.addItems(games, activity.page == 1);
        activity.recyclerView.onOk(games.size() > 0, bean.getMsg());

        // Every successful page is passed on with the activity's context, including an empty one.
        MakeGoldManager.getInstance().submitMakeGold(activity.context, games);
        activity.page ++;
    }
}
