package com.a3733.gamebox.ui.xiaohao;

/**
 * Answer of the take-off-shelf dialog: a confirmation takes the trade off sale (status 4).
 */
class SoldOutListener implements com.a3733.gamebox.widget.dialog.SoldOutListener {

    final XiaoHaoDetailActivity activity;

    SoldOutListener(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserSoldOut(boolean confirm) {
        if (confirm && activity.tradeBean != null) {
            activity.updateTradeStatus(String.valueOf(activity.tradeBean.getId()), String.valueOf(4));
        }
    }
}
