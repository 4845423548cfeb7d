/*
 * Binds one ordinary row of the rank list: icon, rank number, tag chips, title, brief text and a
 * download button for the game at that adapter position. Data comes from adapter.getItem and from
 * the adapter's context and activity. The view fields are filled by ButterKnife.bind in the
 * constructor.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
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

class GameRankAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.tv_index) TextView tvIndex;
    @BindView(R.id.iv_game_icon) ImageView ivGameIcon;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.layout_tag) LinearLayout layoutTag;
    @BindView(R.id.tv_other_info) TextView tvOtherInfo;
    @BindView(R.id.tv_brief_content) TextView tvBriefContent;

    @BindView(R.id.download_button) DownloadButton downloadButton;

    final GameRankAdapter adapter;

    GameRankAdapter$ViewHolder(GameRankAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        final BeanGame bean = adapter.getItem(position);
        ImageLoader.load(adapter.context, bean.getTitlepic(), ivGameIcon);

        String index;
        // Position 0 holds the header's placeholder item, so position 1 is rank 4, following the
        // three games in the header. Numbers below 10 get two leading spaces: position 2 gives "
        // 5", and position 7 gives "10".
        int contentIndex = position + 3;
        if (contentIndex < 10) {
            index = "  " + contentIndex;
        } else {
            index = contentIndex + "";
        }
        tvIndex.setText(index);


        // The tags are cleared first because holders are reused; without this, tags from the
        // previous game would stay. A null or empty tag list leaves the row with no tags.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTag = bean.getAppTag();
        if (appTag != null && appTag.size() > 0) {
            for (BeanGame.AppTagBean tagBean : appTag) {
                View tagView = AppTagViewFactory.createTagView(adapter.context, tagBean, 10);
                layoutTag.addView(tagView);
            }
        }

        tvTitle.setText(bean.getTitle());
        tvBriefContent.setText(bean.getYxftitle());

        downloadButton.init(adapter.activity, bean);

        // A new listener is made on each bind with this bind's game, so a reused holder never acts
        // on an old one.
        itemView.setOnClickListener(new RankItemClickListener(this, bean));
    }
}
