/*
 * Adapter over XiaoHaoAllPlayerList search results that reuses the buy_xiaohao_recycle_item row
 * layout. Its holders read filterName and filterValue from here and store their open dialog in
 * recycleDialog.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;

/**
 * 搜索小号回收
 */
public class BuyXiaoHaoRecycleSearchAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {
    TradeRecycleDialog recycleDialog;
    String filterName, filterValue;

    /**
     * Accepts any Activity, unlike the recycle-list adapter, which requires
     * XiaoHaoRecycleActivity.
     */
    public BuyXiaoHaoRecycleSearchAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoRecycleSearchAdapter$ViewHolder(this, inflate(parent, R.layout.buy_xiaohao_recycle_item));
    }

    /**
     * Stores the filters for dialogs opened later; existing rows are not rebound.
     */
    public void setData(String filterName, String filterValue) {
        this.filterName = filterName;
        this.filterValue = filterValue;
    }
}
