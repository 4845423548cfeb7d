/*
 * Adapter for the clock-in row. It creates ClockInAdapter$ViewHolder items from item_rv_clock_in,
 * keeps an optional fixed item width, and defines the three states the holder switches on.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanClockIn;

public class ClockInAdapter extends HMBaseAdapter<BeanClockIn> {

    int itemWidth;

    public ClockInAdapter(Activity activity) {
        super(activity);
        setFooterEnabled(false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ClockInAdapter$ViewHolder(this, inflate(parent, R.layout.item_rv_clock_in));
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * The holder uses these as switch case labels, so they must stay distinct compile-time
     * constants.
     */
    public static final int STATE_GOT = 0;
    public static final int STATE_FINISH = 1;
    public static final int STATE_NONE = 2;
}
