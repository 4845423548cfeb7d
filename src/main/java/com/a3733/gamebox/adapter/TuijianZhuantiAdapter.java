/*
 * Backs the horizontal topic strip with BeanZhuanti.InfoBean items and a single item layout. It
 * holds the screen size and image ratio that its holders read when created, with the ratio taken
 * from the first item of each added batch.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.bean.BeanZhuanti;

import java.util.List;

public class TuijianZhuantiAdapter extends HMBaseAdapter<BeanZhuanti.InfoBean> {

    // width-to-height ratio of the topic images
    double scale = 2.25;
    int[] screenSize = ScreenUtils.getScreenSize(activity);

    public TuijianZhuantiAdapter(Activity activity) {
        super(activity);
        // No footer row, so only topic items appear in the strip.
        setFooterEnabled(false);
    }

    @Override
    public void addItems(List<BeanZhuanti.InfoBean> items, boolean isRefresh) {
        super.addItems(items, isRefresh);
        if (items != null && !items.isEmpty()) {
            // Holders already created keep the size computed from the old ratio.
            scale = items.get(0).getScale();
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new TuijianZhuantiAdapter$ViewHolder(this, inflate(parent, 2131427532));
    }
}
