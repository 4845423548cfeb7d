/*
 * Fills a MissionActivity's mission adapter from a successful mission reply, passing true to
 * addItems. It then calls onOk with a flag that is true only when the reply's list has items.
 */
package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanMission;

import java.util.List;

class MissionCallback extends ApiCallback<JBeanMission> {
    final MissionActivity activity;

    MissionCallback(MissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
    }

    @Override
    public void onSuccess(JBeanMission jBeanMission) {
        List items = jBeanMission.getData().getList();
        activity.missionAdapter.addItems(items, true);
        activity.recyclerView.onOk(items.size() > 0, null);
    }
}
