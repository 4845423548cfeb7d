/*
 * Adapter over XiaoHaoRecycleRecordBean items for XiaoHaoRecycleRecordActivity, in which every row
 * uses buy_xiaohao_recycle_recode_item and is filled by BuyXiaoHaoRecycleRecordAdapter$ViewHolder.
 */
package com.a3733.gamebox.adapter;

import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleRecordActivity;

/**
 * 回收记录
 */
public class BuyXiaoHaoRecycleRecordAdapter extends HMBaseAdapter<JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean> {

    String text1;
    /**
     * Holders pass this activity to ImageLoader.load for the game picture.
     */
    XiaoHaoRecycleRecordActivity activity;

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public BuyXiaoHaoRecycleRecordAdapter(XiaoHaoRecycleRecordActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so every record row shares one layout.
        return new BuyXiaoHaoRecycleRecordAdapter$ViewHolder(this, inflate(parent, R.layout.buy_xiaohao_recycle_recode_item));
    }
}
