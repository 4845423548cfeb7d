package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeandDynamic;

import java.util.List;

/**
 * One page of a player's home page: the first page also carries the player's profile, which the
 * adapter shows as its header; every page brings posts.
 */
class UserHomePageCallback extends ApiCallback<JBeanUserHomePage> {

    final UserHomePageActivity activity;

    UserHomePageCallback(UserHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(JBeanUserHomePage data) {
        if (activity.page == 1) {
            activity.adapter.setBeanUserHomePage(data);
        }
        List list = data.getData() == null ? null : data.getData().getList();
        if (list == null) {
            activity.recyclerView.onOk(false, data.getMsg());
            return;
        }
        if (activity.page == 1) {
            // an item without id stands for the header row
            list.add(0, new JBeandDynamic.DataBean.Dynamic2SquareBean());
        }
        activity.adapter.addItems(list, activity.page == 1);
        activity.page++;
        activity.recyclerView.onOk(list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
