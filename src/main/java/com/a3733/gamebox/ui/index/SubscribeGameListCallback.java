/*
 * Delivers one page of subscribe games to BtnSubscribeGameActivity. It adds the games with a
 * first-page flag taken from the activity's counter, reports whether the page held games, and then
 * advances the counter.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class SubscribeGameListCallback extends ApiCallback<JBeanGameList> {

    final BtnSubscribeGameActivity activity;

    SubscribeGameListCallback(BtnSubscribeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        // Errors that arrive while the activity is finishing are dropped, so no view is touched
        // during teardown.
        if (activity.isFinishing()) {
            return;
        }
        activity.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        // Results that arrive while the activity is finishing are dropped, and the page counter
        // does not advance.
        if (activity.isFinishing()) {
            return;
        }
        List<BeanGame> games = bean.getData().getList();
        // The first-page check reads activity.page, which is incremented only after the list is
        // shown.
        activity.adapter.addItems(games, activity.page == 1);
        activity.recyclerView.onOk(games.size() > 0, bean.getMsg());
        activity.page++;
    }
}
