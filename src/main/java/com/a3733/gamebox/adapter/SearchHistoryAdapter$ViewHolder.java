/*
 * Row holder for one search history entry; it keeps the adapter and the key text and delete
 * button, which ButterKnife fills in the constructor.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;

class SearchHistoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    final SearchHistoryAdapter adapter;
    @BindView(R.id.tv_search_key)
    TextView tvSearchKey;
    @BindView(R.id.btn_del)
    ImageView btnDel;

    SearchHistoryAdapter$ViewHolder(SearchHistoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

}
