/*
 * Binds a recommended-game card: icon, tag chips, title, size and brief text, a download button
 * and a clickable frame. The adapter builds it for view type 5; unlike the default game row it has
 * no section header.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class IndexAdapter$RecommendGameHolder extends HMBaseViewHolder {

    @BindView(R.id.iv_game_icon)
    ImageView ivGameIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_tag)
    LinearLayout layoutTag;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.tv_brief_content)
    TextView tvBriefContent;
    @BindView(R.id.download_button)
    DownloadButton downloadButton;
    @BindView(R.id.button)
    FrameLayout button;

    final IndexAdapter adapter;

    IndexAdapter$RecommendGameHolder(IndexAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Text size is set once at creation since it does not depend on the bound game.
        downloadButton.setTextSize(13);
    }

    @Override
    protected void onBind(int position) {
        BeanGame bean = adapter.getItem(position);
        ImageLoader.display(adapter.activity, bean.getTitlepic(), ivGameIcon);
        // Chips from the previous game are removed before new ones are added, because recycled
        // rows keep their children; each chip comes from AppTagViewFactory with the value 10.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> tags = bean.getAppTag();
        if (tags != null && tags.size() > 0) {
            for (BeanGame.AppTagBean tag : tags) {
                View tagView = AppTagViewFactory.createTagView(adapter.activity, tag, 10);
                layoutTag.addView(tagView);
            }
        }
        tvTitle.setText(bean.getTitle());
        tvOtherInfo.setText(bean.getSizeA());
        tvBriefContent.setText(bean.getYxftitle());
        downloadButton.init(adapter.activity, bean);

        // The listener is attached to the button frame, not the whole card, and carries the
        // current bean.
        button.setOnClickListener(new RecommendGameClickListener(this, bean));
    }
}
