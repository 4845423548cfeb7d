/*
 * Fills one inflated game row with a BeanGame and keeps its views bound for reuse. The constructor
 * binds the view fields through ButterKnife. After that, bind can be called again on the same row
 * for another game, as TabCategoryItem does. Each call resets the tags, texts, download button and
 * click listener from the new bean.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class GameHolder {

    @BindView(R.id.layout_header)
    View layoutHeader;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layout_tag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layout_item)
    View layoutItem;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;

    final TabCategoryItem owner;

    GameHolder(TabCategoryItem owner, View view) {
        this.owner = owner;
        ButterKnife.bind(this, view);
    }

    protected void bind(BeanGame bean) {
        // Header and divider are hidden on every bind; this row is always shown without them.
        layoutHeader.setVisibility(View.GONE);
        lineHorLighterGray.setVisibility(View.GONE);

        ImageLoader.display(owner.activity, bean.getTitlepic(), ivGameIcon);

        // Cleared first so a rebound row does not keep the previous game's tags.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> tags = bean.getAppTag();
        if (tags != null && tags.size() > 0) {
            for (BeanGame.AppTagBean tag : tags) {
                View tvTag = AppTagViewFactory.create(owner.activity, tag, 10);
                layoutTag.addView(tvTag);
            }
        }

        tvTitle.setText(bean.getTitle());
        tvOtherInfo.setText(bean.getSizeA());
        tvBriefContent.setText(bean.getYxftitle());

        downloadButton.init(owner.activity, bean);
        // A new listener per bind makes a tap act on the game just bound, not on an earlier one.
        layoutItem.setOnClickListener(new GameHolderClickListener(this, bean));
    }

}
