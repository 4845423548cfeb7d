/*
 * Holds the header row of the followed feed, which contains an AttentionSrcollView of recommended
 * users. onBind ignores its position and passes the adapter's recommendFollows list to the view.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AttentionSrcollView;

class Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder extends HMBaseViewHolder {
    @BindView(R.id.attentionView)
    AttentionSrcollView attentionView;
    final Dynamic2AttentionHasDataAdapter adapter;

    public Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder(Dynamic2AttentionHasDataAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(final int position) {
        // recommendFollows is set only by the adapter's setData, and only for a non-empty list.
        // Until then, the view is left uninitialized.
        if (adapter.recommendFollows != null) {
            attentionView.init(adapter.recommendFollows);
        }
    }
}
