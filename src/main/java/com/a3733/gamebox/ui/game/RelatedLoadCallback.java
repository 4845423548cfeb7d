package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * Games related to this one, shown in the "you may like" grid of the detail tab when the detail
 * itself brought none.
 */
class RelatedLoadCallback extends ApiCallback<JBeanGameList> {

    final GameDetailFragment fragment;

    RelatedLoadCallback(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> list = bean.getData() == null ? null : bean.getData().getList();
        if (list == null || list.isEmpty() || fragment.horizontalAdapter == null) {
            return;
        }
        if (fragment.horizontalAdapter.getItemCount() == 0) {
            fragment.horizontalAdapter.setItems(list);
        }
    }
}
