/*
 * Handles the clock-in API reply. In both outcomes it dismisses the progress dialog. On success it
 * stores the new gold count, shows it in the mine fragment and relabels the clock-in button.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.helper.UserManager;

import java.util.List;

import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

class ClockInCallback extends ApiCallback<JBeanBalance> {
    final MainMineFragment mineFragment;

    ClockInCallback(MainMineFragment fragment) {
        mineFragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        // Dismissed on error as well, so a failed request does not leave the progress dialog on
        // screen.
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void copyPointsToClipboard(Activity activity, List<BeanPoints> pointsList) {
        String fastestPointRuleText = buildRuleText(pointsList);
        DialogUtils.showDialog(mineFragment.context, "恭喜签到成功！", fastestPointRuleText);
    }

    @Override
    public void onSuccess(JBeanBalance responseJson) {
        ProgressDialogUtils.dismiss();
        int goldNum = responseJson.getData().getGold();
        UserManager.getInstance().updateGold(goldNum);
        // The same value given to UserManager is written to the label, so stored and shown gold
        // agree.
        mineFragment.tvGoldNum.setText(String.valueOf(goldNum));
        mineFragment.btnClockIn.setText("已签到");
    }
}
