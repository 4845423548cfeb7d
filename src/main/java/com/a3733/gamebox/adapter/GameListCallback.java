package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanGameList;

/**
 * Answer of the game list request of ZhuanyouGameAdapter: cancels the pending loading dialog and
 * fills the list with the games returned.
 */
class GameListCallback extends ApiCallback<JBeanGameList> {
    final ZhuanyouGameAdapter adapter;

    GameListCallback(ZhuanyouGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(JBeanGameList result) {
        adapter.handler.removeCallbacks(adapter.timeoutTask);
        ProgressDialogUtils.dismissProgress();
        if (result != null && result.getData() != null) {
            adapter.setItems(result.getData().getList());
        }
    }

    @Override
    public void onError(int code, String msg) {
        adapter.handler.removeCallbacks(adapter.timeoutTask);
        ProgressDialogUtils.dismissProgress();
        if (msg != null) {
            ToastUtils.show(adapter.activity, msg);
        }
    }
}
