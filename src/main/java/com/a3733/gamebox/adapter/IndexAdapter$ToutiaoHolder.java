/*
 * Hands the bean's getToutiao() data and the activity to a RecentDlSwitcher through initToutiao on
 * each bind, leaving all rendering to the switcher.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.RecentDlSwitcher;

class IndexAdapter$ToutiaoHolder extends HMBaseViewHolder {

    @BindView(R.id.toutiaoSwitcher)
    RecentDlSwitcher toutiaoSwitcher;

    final IndexAdapter adapter;

    IndexAdapter$ToutiaoHolder(IndexAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanGame bean = adapter.getItem(position);
        // Same switcher class as the RecentDl row but a different init method, called again on
        // every bind for recycled rows.
        toutiaoSwitcher.initToutiao(adapter.activity, bean.getToutiao());
    }
}
