/*
 * Row holder for suggestion rows built with the plain layout. On bind it shows the search glyph,
 * hides the game icon and download button, sets the game title and attaches a click listener that
 * carries this holder and the game. ButterKnife fills the annotated view fields in the
 * constructor, so they are ready before onBind runs.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

class QuickSearchAdapter$SimpleViewHolder extends HMBaseViewHolder {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ic_search)
    ImageView icSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    final QuickSearchAdapter adapter;

    QuickSearchAdapter$SimpleViewHolder(QuickSearchAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        final BeanGame bean = adapter.getItem(position);

        icSearch.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.GONE);
        downloadButton.setVisibility(View.GONE);

        tvTitle.setText(bean.getTitle());

        itemView.setOnClickListener(new SimpleSearchItemClickListener(this, bean));
    }
}
