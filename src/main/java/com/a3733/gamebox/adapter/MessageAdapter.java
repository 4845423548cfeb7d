/*
 * Message-list adapter with one row layout for every BeanPushAd item.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPushAd;

public class MessageAdapter extends HMBaseAdapter<BeanPushAd> {

    public MessageAdapter(Activity c) {
        super(c);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The view type is ignored; every row uses item_message.
        return new MessageAdapter$ViewHolder(this, inflate(parent, R.layout.item_message));
    }
}
