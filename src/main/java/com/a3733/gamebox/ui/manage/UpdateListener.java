/*
 * Callback for the update check: an error passes the code and message to the fragment's
 * recyclerView.onNg, and success replaces the adapter's items with the returned game list and
 * passes the response message to onOk.
 */
package com.a3733.gamebox.ui.manage;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class UpdateListener extends ApiCallback<JBeanGameList> {
    final UpdateFragment fragment;

    UpdateListener(UpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> list = bean.getData().getList();
        fragment.adapter.setItems(list);
        fragment.recyclerView.onOk(false, bean.getMsg());
    }
}
