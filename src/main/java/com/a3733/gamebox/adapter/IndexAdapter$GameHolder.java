/*
 * Binds the default list row for one game: an optional section header, icon, tag chips, title,
 * size and brief lines, a download button and two click targets. The adapter falls back to this
 * holder for any view type it does not map elsewhere, including the type 1 it gives beans without
 * a thumbnail. Each bind sets every view it touches afresh, so a recycled row does not show the
 * previous game's data.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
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
import com.a3733.gamebox.widget.IndexTagView;

import java.util.List;

class IndexAdapter$GameHolder extends HMBaseViewHolder {
    @BindView(R.id.tv_header_tag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.layout_header)
    View layoutHeader;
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
    @BindView(R.id.layout_item)
    View layoutItem;
    @BindView(R.id.btn_more)
    TextView btnMore;
    @BindView(R.id.bottomLine)
    View bottomLine;

    final IndexAdapter adapter;

    IndexAdapter$GameHolder(IndexAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanGame bean = adapter.getItem(position);

        String headerTitle = bean.getHeaderTitle();
        if (adapter.isEmpty(headerTitle)) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            // The more button appears only when the header equals "精品首发" exactly; any other header
            // hides it.
            boolean top = "精品首发".equals(headerTitle);
            btnMore.setVisibility(top ? View.VISIBLE : View.GONE);

            layoutHeader.setVisibility(View.VISIBLE);
            tvHeaderTag.setText(headerTitle);
            // The divider line follows the header color: shown with a colored tag, hidden with the
            // plain black style.
            if (adapter.isEmpty(bean.getHeaderColor())) {
                line.setVisibility(View.GONE);
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();
            } else {
                line.setVisibility(View.VISIBLE);
                tvHeaderTag.setColor(Color.parseColor(bean.getHeaderColor()));
            }
            tvHeaderTitle.setVisibility(View.GONE);
        }

        ImageLoader.display(adapter.activity, bean.getTitlepic(), ivGameIcon);
        // Old chips are removed first because a recycled row keeps the previous game's children; a
        // null or empty tag list leaves the row with no chips.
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

        // The download button is given the activity and the current bean on every bind.
        downloadButton.init(adapter.activity, bean);

        // New listeners capture this bean on each bind, so clicks on a recycled row act on the
        // game now shown.
        layoutItem.setOnClickListener(new GameItemClickListener(this, bean));
        btnMore.setOnClickListener(new GameMoreClickListener(this));
    }
}
