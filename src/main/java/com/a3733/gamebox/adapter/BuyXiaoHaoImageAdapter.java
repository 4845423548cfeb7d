/*
 * Adapter over image URL strings in which every row inflates buy_xiaohao_image_item and is filled
 * by BuyXiaoHaoImageAdapter$ViewHolder.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;

public class BuyXiaoHaoImageAdapter extends HMBaseAdapter<String> {

    public BuyXiaoHaoImageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder.
        return new BuyXiaoHaoImageAdapter$ViewHolder(this, inflate(parent, R.layout.buy_xiaohao_image_item));
    }

}
