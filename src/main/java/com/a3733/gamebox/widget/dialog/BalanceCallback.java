/*
 * Handles the response of a clock-in request for MainActionPanel. Both outcomes close the progress
 * dialog. On success it stores the returned gold and the clocked-in flag in UserManager, then
 * updates the panel's clock-in label.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.helper.UserManager;

import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import java.util.List;

class BalanceCallback extends ApiCallback<JBeanBalance> {
    final MainActionPanel panel;

    BalanceCallback(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onError(int errCode, String msg) {
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void copyPointsToClipboard(Activity activity, List<BeanPoints> points) {
        DialogUtils.show(activity, "恭喜签到成功！", buildRuleText(points));
    }

    @Override
    public void onSuccess(JBeanBalance data) {
        ProgressDialogUtils.dismiss();
        // getData() must be non-null, or this throws after the progress dialog is already gone.
        int gold = data.getData().getGold();
        UserManager.getInstance().updateGold(gold);
        UserManager.getInstance().loadUser().setClockedIn(true);
        panel.tvClockIn.setText("");
    }
}
