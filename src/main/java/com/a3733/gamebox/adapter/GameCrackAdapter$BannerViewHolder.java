/*
 * Binds a banner row of the GameCrackAdapter list: icon, title, cover image and subtitle from a
 * BeanGame, plus a click handler built from this holder and the item. The cover area's height is
 * set once per holder from the adapter's sizes and scale, not on each bind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

class GameCrackAdapter$BannerViewHolder extends HMBaseViewHolder
{
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.layoutCover)
    RelativeLayout layoutCover;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    final GameCrackAdapter adapter;

    GameCrackAdapter$BannerViewHolder(GameCrackAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
        // The height is sizes[0] divided by scale, truncated to int; with sizes[0] = 1080 and
        // scale 2.25 the cover gets 480, and with 1000 it gets 444.
        ScreenUtils.setHeight(layoutCover, (int)(adapter.sizes[0] / adapter.scale));
    }

    @Override
    protected void onBind(int position)
    {
        BeanGame item = adapter.getItem(position);
        ImageLoader.load(adapter.activity, item.getTitlepic(), ivIcon);
        tvTitle.setText(item.getTitle());
        ImageLoader.load(adapter.activity, item.getTitleimg(), ivCover);
        tvSubTitle.setText(item.getSmalltext());
        itemView.setOnClickListener(new CrackBannerItemClick(this, item));
    }
}
