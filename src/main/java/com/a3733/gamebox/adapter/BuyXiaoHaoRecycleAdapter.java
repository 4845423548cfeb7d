/*
 * Adapter over XiaoHaoAllPlayerList items for XiaoHaoRecycleActivity. Its holders read activity,
 * filterName and filterValue from here and write the dialog they open into recycleDialog.
 */
package com.a3733.gamebox.adapter;

import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;

/**
 * 交易小号回收
 */
public class BuyXiaoHaoRecycleAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {
    /**
     * Kept with its concrete type so holders can hand it to TradeRecycleDialog and ImageLoader.
     */
    XiaoHaoRecycleActivity activity;
    /**
     * Last dialog opened by a holder; each new dialog overwrites the reference.
     */
    TradeRecycleDialog recycleDialog;
    String filterName, filterValue;

    public BuyXiaoHaoRecycleAdapter(XiaoHaoRecycleActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getViewType(int position, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item) {
        // The view type comes from the item itself, but onCreate ignores it, so all types share
        // buy_xiaohao_recycle_item.
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoRecycleAdapter$ViewHolder(this, inflate(parent, R.layout.buy_xiaohao_recycle_item));
    }

    /**
     * Only stores the filters, which take effect for dialogs opened after this call; rows are not
     * refreshed.
     */
    public void setData(String filterName, String filterValue) {
        this.filterName = filterName;
        this.filterValue = filterValue;
    }
}
