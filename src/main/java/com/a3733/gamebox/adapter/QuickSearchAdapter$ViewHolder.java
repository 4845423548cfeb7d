/*
 * Row holder for the first suggestion row. On bind it sets the game title, attaches a click
 * listener that carries this holder and the game, and loads the title picture into the icon
 * through the adapter's context. It then shows the icon and hides the search glyph and download
 * button.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

class QuickSearchAdapter$ViewHolder extends HMBaseViewHolder {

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

    QuickSearchAdapter$ViewHolder(QuickSearchAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        final BeanGame bean = adapter.getItem(position);
        tvTitle.setText(bean.getTitle());
        itemView.setOnClickListener(new SearchItemClickListener(this, bean));
        ImageLoader.load(adapter.context, bean.getTitlepic(), ivIcon);

        // Visibility is set on every bind, the opposite way to the plain row, because both row
        // types inflate the same layout.
        ivIcon.setVisibility(View.VISIBLE);
        downloadButton.setVisibility(View.GONE);
        icSearch.setVisibility(View.GONE);
    }
}
