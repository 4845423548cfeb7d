package com.a3733.gamebox.adapter;

import android.app.Activity;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.widget.dialog.RecycleChooseCallback;

/**
 * Called once the user has confirmed recycling a sub-account found by search: sends the recycle with
 * the code; once done the account is removed from the results, and the search screen answers result code 5 so the recycle list it
 * returns to reloads.
 */
class BuyXiaoHaoSearchChooseListener implements RecycleChooseCallback {
    static final int RESULT_RECYCLED = 5;

    final BuyXiaoHaoRecycleSearchAdapter$ViewHolder holder;
    final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item;

    BuyXiaoHaoSearchChooseListener(BuyXiaoHaoRecycleSearchAdapter$ViewHolder holder, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void userChooseRecycle(String securityCode) {
        GameBoxApi.getInstance().recycleXiaoHao(String.valueOf(item.getId()), securityCode, holder.adapter.context,
                new ApiCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase data) {
                        if (holder.adapter.recycleDialog != null) {
                            holder.adapter.recycleDialog.dismiss();
                        }
                        int pos = holder.adapter.getItems().indexOf(item);
                        if (pos >= 0) {
                            holder.adapter.getItems().remove(pos);
                            holder.adapter.notifyDataSetChanged();
                        }
                        if (holder.adapter.context instanceof Activity) {
                            ((Activity) holder.adapter.context).setResult(RESULT_RECYCLED);
                        }
                    }

                    @Override
                    public void onError(int err, String msg) {
                    }
                });
    }
}
