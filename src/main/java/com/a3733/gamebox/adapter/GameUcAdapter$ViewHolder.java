/*
 * Row for one game in a download list. The constructor binds views and applies dark styling if the
 * adapter has it on. Each bind loads the icon, rebuilds the tag views, sets title, info line and
 * brief text, initialises the download button and attaches a click listener that carries the
 * current item.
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
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class GameUcAdapter$ViewHolder extends HMBaseViewHolder {
    @BindView(R.id.layout_item)
    View layoutItem;
    @BindView(R.id.layout_add_date)
    View layoutAddDate;
    @BindView(R.id.tv_add_date)
    TextView tvAddDate;
    @BindView(R.id.iv_game_icon)
    ImageView ivGameIcon;
    @BindView(R.id.iv_tuijian)
    ImageView ivTuijian;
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
    @BindView(R.id.btn_gm_url)
    View btnGmUrl;
    @BindView(R.id.gapViewTop)
    View gapViewTop;
    @BindView(R.id.gapViewBottom)
    View gapViewBottom;

    final GameUcAdapter adapter;

    GameUcAdapter$ViewHolder(GameUcAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Read only at holder creation, so dark mode must be set before rows exist.
        if (adapter.darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
            tvOtherInfo.setTextColor(Color.WHITE);
            tvBriefContent.setTextColor(Color.WHITE);
        }
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        ImageLoader.load(adapter.context, item.getTitlepic(), ivGameIcon);

        // Clearing matters because recycled holders would otherwise keep the previous item's tags.
        layoutTag.removeAllViews();

        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTag = item.getAppTag();
        // A null or empty tag list leaves the tag container empty.
        if (appTag != null && appTag.size() > 0) {
            for (BeanGame.AppTagBean tagBean : appTag) {
                layoutTag.addView(AppTagViewFactory.createTagView(adapter.context, tagBean, 10));
            }
        }

        tvTitle.setText(item.getTitle());

        String totaldown = item.getTotaldown();
        // When the adapter does not treat the count as empty, the line becomes the formatted count
        // with a suffix, three spaces, then the size; otherwise only the size is shown.
        if (!adapter.isEmpty(totaldown)) {
            String downtri = FormatUtils.formatCount(totaldown) + "次下载";
            tvOtherInfo.setText(downtri + "   " + item.getSizeA());
        } else {
            tvOtherInfo.setText(item.getSizeA());
        }

        tvBriefContent.setText(item.getYxftitle());

        // Initialised per bind so the button state follows the current item.
        downloadButton.init(adapter.activity, item);

        // Replaced on every bind so a tap uses the item now shown.
        itemView.setOnClickListener(new UcItemClickListener(this, item));
    }
}
