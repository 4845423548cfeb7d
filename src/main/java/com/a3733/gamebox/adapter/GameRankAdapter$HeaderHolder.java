/*
 * Binds the header row of the rank list, which shows the first three games of the adapter's
 * topGames side by side over a coloured or image background. The holder takes all its data from
 * the adapter's package-private fields (topGames, rankName, order, topBgColor, topBgImg, context,
 * activity) on every bind. A change made through the adapter's setters therefore shows on the next
 * onBind. ButterKnife.bind in the constructor fills the annotated view fields, and onBind relies
 * on them being set.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

class GameRankAdapter$HeaderHolder extends HMBaseViewHolder {

    @BindView(R.id.layout_top) View layoutTop;

    @BindView(R.id.iv_top1) ImageView ivTop1;
    @BindView(R.id.iv_top2) ImageView ivTop2;
    @BindView(R.id.iv_top3) ImageView ivTop3;

    @BindView(R.id.btn_download1) DownloadButton btnDownload1;
    @BindView(R.id.btn_download2) DownloadButton btnDownload2;
    @BindView(R.id.btn_download3) DownloadButton btnDownload3;

    @BindView(R.id.tv_down_count1) TextView tvDownCount1;
    @BindView(R.id.tv_down_count2) TextView tvDownCount2;
    @BindView(R.id.tv_down_count3) TextView tvDownCount3;

    @BindView(R.id.tv_title1) TextView tvTitle1;
    @BindView(R.id.tv_title2) TextView tvTitle2;
    @BindView(R.id.tv_title3) TextView tvTitle3;

    @BindView(R.id.iv_background) ImageView ivBackground;
    @BindView(R.id.tv_rank_name) TextView tvRankName;

    final GameRankAdapter adapter;

    public GameRankAdapter$HeaderHolder(GameRankAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        // When isEmpty reports rankName empty, the text is left alone, so a recycled holder keeps
        // the name from its earlier bind.
        if (!adapter.isEmpty(adapter.rankName)) {
            tvRankName.setText(adapter.rankName);
        }

        // The header reads indices 0 to 2. With a null list or fewer than three games, the whole
        // row is hidden and nothing else is bound. The rank name is set before this check, so it
        // still updates.
        if (adapter.topGames == null || adapter.topGames.size() < 3) {
            itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back explicitly because a recycled holder may have been hidden by an
        // earlier bind.
        itemView.setVisibility(View.VISIBLE);
        // A colour wins over an image: the drawable is cleared first so the solid background
        // shows. Color.parseColor throws IllegalArgumentException on text it cannot parse.
        if (!adapter.isEmpty(adapter.topBgColor)) {
            ivBackground.setImageDrawable(null);
            ivBackground.setBackgroundColor(Color.parseColor(adapter.topBgColor));
        } else if (!adapter.isEmpty(adapter.topBgImg)) {
            ImageLoader.load(adapter.context, adapter.topBgImg, ivBackground);
        } else {
            // With neither a colour nor an image, any picture left from an earlier bind is
            // removed.
            ivBackground.setImageDrawable(null);
        }

        final BeanGame top1Bean = adapter.topGames.get(0);
        final BeanGame top2Bean = adapter.topGames.get(1);
        final BeanGame top3Bean = adapter.topGames.get(2);

        ImageLoader.loadIcon(adapter.context, top1Bean.getTitlepic(), ivTop1);
        ImageLoader.loadIcon(adapter.context, top2Bean.getTitlepic(), ivTop2);
        ImageLoader.loadIcon(adapter.context, top3Bean.getTitlepic(), ivTop3);

        tvTitle1.setText(top1Bean.getTitle());
        tvTitle2.setText(top2Bean.getTitle());
        tvTitle3.setText(top3Bean.getTitle());

        // When order equals "104", the count line shows getSizeA(). Otherwise it shows the
        // download count formatted by FormatUtils.formatCount, followed by a suffix.
        if ("104".equals(adapter.order)) {
            tvDownCount1.setText(top1Bean.getSizeA());
            tvDownCount2.setText(top2Bean.getSizeA());
            tvDownCount3.setText(top3Bean.getSizeA());
        } else {
            tvDownCount1.setText(FormatUtils.formatCount(top1Bean.getTotaldown()) + "人在玩");
            tvDownCount2.setText(FormatUtils.formatCount(top2Bean.getTotaldown()) + "人在玩");
            tvDownCount3.setText(FormatUtils.formatCount(top3Bean.getTotaldown()) + "人在玩");
        }

        // Each button is initialised again with its game on every bind, because holders are reused
        // for other data.
        btnDownload1.init(adapter.activity, top1Bean);
        btnDownload2.init(adapter.activity, top2Bean);
        btnDownload3.init(adapter.activity, top3Bean);

        // New listeners are built per bind with the current beans, so a tap acts on the games of
        // this bind.
        ivTop1.setOnClickListener(new RankTop1ClickListener(this, top1Bean));
        ivTop2.setOnClickListener(new RankTop2ClickListener(this, top2Bean));
        ivTop3.setOnClickListener(new RankTop3ClickListener(this, top3Bean));
    }

}
