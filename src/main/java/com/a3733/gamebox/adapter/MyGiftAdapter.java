/*
 * Supplies gift rows through HMBaseAdapter, creating a MyGiftAdapter$ViewHolder for each inflated
 * row; the package-level mine flag switches the holder between its two display modes.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanCard;

public class MyGiftAdapter extends HMBaseAdapter<BeanCard> {

    /**
     * False until setMine; the holder reads it on every bind, and nothing turns it off again.
     */
    boolean mine;

    public MyGiftAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MyGiftAdapter$ViewHolder(this, inflate(parent, 2131427526));
    }

    /**
     * Rows already bound keep their old look until they are bound again, since nothing here
     * refreshes them.
     */
    public void setMine() {
        mine = true;
    }
}
