/*
 * Earn-gold list adapter that picks a row layout from each BeanGame's own view type.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

public class MakeGoldAdapter extends HMBaseAdapter<BeanGame> {

    public MakeGoldAdapter(Activity c) {
        super(c);
    }

    @Override
    protected int getViewType(int position, BeanGame item) {
        // The view type comes from the item itself, so the data decides which holder onCreate
        // makes.
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // View type 7 gets the recent-downloads holder and layout. Any other value falls back to
        // the standard game-row holder.
        switch (viewType) {
            case 7: // 最近下载条目
                return new MakeGoldAdapter$RecentDlHolder(this, inflate(parent, R.layout.item_recent_dls_gold));
            default:
                return new MakeGoldAdapter$Holder(this, inflate(parent, R.layout.item_make_gold));
        }
    }
}
