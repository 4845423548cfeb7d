/*
 * Shows a horizontal strip of topics inside the recommendation list, plus a "more" button. The
 * constructor creates one nested TuijianZhuantiAdapter per holder, and onBind swaps in the topic
 * list of the game item at that position.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;

import java.util.List;

class TuijianAdapter$ZhuantiViewHolder extends HMBaseViewHolder {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnMore)
    View btnMore;
    final TuijianAdapter adapter;

    TuijianAdapter$ZhuantiViewHolder(TuijianAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(adapter.activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        TuijianZhuantiAdapter zhuantiAdapter = new TuijianZhuantiAdapter(adapter.activity);
        // The nested adapter is kept with the RecyclerView and reused on every bind rather than
        // recreated.
        recyclerView.setAdapter(zhuantiAdapter);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        List<BeanZhuanti.InfoBean> zhuantis = item.getZhuanti();
        // This local adapter hides the outer field; from here on it names the nested topic
        // adapter, not TuijianAdapter.
        TuijianZhuantiAdapter adapter = (TuijianZhuantiAdapter) recyclerView.getAdapter();
        // Replaces the strip's contents with this item's topics.
        adapter.setItems(zhuantis);
        btnMore.setOnClickListener(new ZhuantiClickListener(this));
    }
}
