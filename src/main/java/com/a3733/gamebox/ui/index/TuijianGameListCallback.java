/*
 * Delivers one page of recommended games to BtnTuijianActivity. It passes whether this is page 1
 * to the adapter, advances the activity's page counter, and reports through the list view whether
 * the page held any games.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class TuijianGameListCallback extends ApiCallback<JBeanGameList> {

    final BtnTuijianActivity activity;
    /**
     * The page this request asked for. It is fixed at construction, so the first-page test does
     * not depend on the activity's counter.
     */
    final int page;

    TuijianGameListCallback(BtnTuijianActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        activity.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> recommends = bean.getData().getList();
        activity.adapter.addItems(recommends, page == 1);
        activity.page++;
        activity.recyclerView.onOk(recommends.size() > 0, bean.getMsg());
    }
}
