/*
 * API callback for the update list request. Failures pass their code and message to the fragment's
 * recycler view. Success replaces the adapter's items with the returned game list and reports
 * completion with the server's message.
 */
package com.a3733.gamebox.ui.manage;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class UpdateCallback extends ApiCallback<JBeanGameList> {

    final UpdateFragment fragment;

    UpdateCallback(UpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanGameList jBean) {
        List<BeanGame> list = jBean.getData().getList();
        // Items are set before onOk so that the view reports completion with the new data already
        // in place.
        fragment.adapter.setItems(list);
        fragment.recyclerView.onOk(false, jBean.getMsg());
    }
}
