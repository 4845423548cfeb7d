/*
 * Shows one recommended game as a row with icon, title, an ad tag, a cover image and subtitle,
 * reading its data and sizing values from the owning TuijianAdapter. The constructor binds the
 * views and fixes the cover height once; onBind fills them from the item at the given position and
 * attaches a click listener for that item.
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

class TuijianAdapter$GameViewHolder extends HMBaseViewHolder {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvFrom)
    TextView tvFrom;
    @BindView(R.id.tvAD)
    TextView tvAD;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.layoutCover)
    RelativeLayout layoutCover;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    final TuijianAdapter adapter;

    TuijianAdapter$GameViewHolder(TuijianAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Height is the first value of adapter.screenSize divided by adapter.scale, e.g. 1080 /
        // 2.25 = 480; it is set only here, so a later change to scale affects only holders created
        // afterwards.
        ScreenUtils.setHeight(layoutCover, (int) (adapter.screenSize[0] / adapter.scale));
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);

        ImageLoader.load(adapter.activity, item.getTitlepic(), ivIcon);
        tvTitle.setText(item.getTitle());
        // The visibility is set on every bind so a recycled row from an ad item does not keep the
        // tag.
        tvAD.setVisibility(item.isAd() ? View.VISIBLE : View.GONE);
        ImageLoader.load(adapter.activity, item.getTitleimg(), ivCover);
        tvSubTitle.setText(item.getSmalltext());

        // A new listener per bind captures the current item, so a recycled view opens the game it
        // now shows.
        itemView.setOnClickListener(new TuijianGameClickListener(this, item));
    }
}
