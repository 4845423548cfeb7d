/*
 * Shows a section of several games as one row: a header, a more button and a GameSubscribeLayout
 * filled from the bean's game list. Beans of view type 11 take their header text from
 * getBeanZhuanti().getInfo(), and the others use their own header title and color. A null or empty
 * game list hides the whole row.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;

import java.util.List;

class IndexAdapter$GridGameHolder extends HMBaseViewHolder {

    @BindView(R.id.layout_header)
    View layoutHeader;
    @BindView(R.id.tv_header_tag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.btn_more)
    View btnMore;
    @BindView(R.id.subscribe_layout)
    GameSubscribeLayout subscribeLayout;

    final IndexAdapter adapter;

    IndexAdapter$GridGameHolder(IndexAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(adapter.activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    @Override
    protected void onBind(int position) {
        BeanGame bean = adapter.getItem(position);
        List<BeanGame> gameList = bean.getGameList();
        // Visibility is set in both directions because holders are recycled; without the VISIBLE
        // reset, a row hidden once would stay hidden.
        if (gameList == null || gameList.isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // topMargin is reset to 0 on each bind and only the colored-header branch sets it to -1,
        // so a recycled row never keeps another item's offset.
        lp.topMargin = 0;
        // The adapter's getViewType writes 11 into beans that carry zhuanti data, which is what
        // makes this check match.
        if (bean.getViewType() == 11) {
            tvHeaderTag.setText(bean.getBeanZhuanti().getInfo().getTitle());
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
            line.setVisibility(View.GONE);
        } else {
            String headerTitle = bean.getHeaderTitle();
            if (adapter.isEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                layoutHeader.setVisibility(View.VISIBLE);

                tvHeaderTag.setText(headerTitle);
                if (adapter.isEmpty(bean.getHeaderColor())) {
                    line.setVisibility(View.GONE);
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalStyle();
                } else {
                    line.setVisibility(View.VISIBLE);
                    tvHeaderTag.setColor(Color.parseColor(bean.getHeaderColor()));
                    lp.topMargin = -1;
                }
            }
        }
        // The edited params are assigned back so the margin change is applied.
        itemView.setLayoutParams(lp);
        subscribeLayout.init(gameList, 4.5f);

        // A new listener on each bind carries the current bean to the more action.
        btnMore.setOnClickListener(new GridGameMoreClickListener(this, bean));
    }
}
