package com.a3733.gamebox.adapter;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.widget.dialog.RecycleChooseCallback;

/**
 * Called once the user has confirmed recycling a sub-account in the dialog: sends the recycle with
 * the code; once done the account has left the list, so the recycle screen reloads from the first page.
 */
class BuyXiaoHaoRecycleChooseListener implements RecycleChooseCallback {
    final BuyXiaoHaoRecycleAdapter$ViewHolder holder;
    final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item;

    BuyXiaoHaoRecycleChooseListener(BuyXiaoHaoRecycleAdapter$ViewHolder holder, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void userChooseRecycle(String securityCode) {
        GameBoxApi.getInstance().recycleXiaoHao(String.valueOf(item.getId()), securityCode, holder.adapter.activity,
                new ApiCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase data) {
                        if (holder.adapter.recycleDialog != null) {
                            holder.adapter.recycleDialog.dismiss();
                        }
                        holder.adapter.activity.onRefresh();
                    }

                    @Override
                    public void onError(int err, String msg) {
                    }
                });
    }
}
