/*
 * Binds one BeanGame to a game-list row using the adapter's flags. darkMode restyles the row once
 * at creation, while showAddDate, showRank and type are read on each bind. When dates are shown, a
 * header appears wherever a row's date differs from the previous row's. The adapter type decides
 * whether the GM button or the download button is the one left visible.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class GameAdapter$ViewHolder extends HMBaseViewHolder {
    final GameAdapter adapter;

    @BindView(R.id.layoutItem)
    View layoutItem;

    @BindView(R.id.layoutAddDate)
    View layoutAddDate;

    @BindView(R.id.tvAddDate)
    TextView tvAddDate;

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;

    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;

    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;

    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;

    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    @BindView(R.id.btnGmUrl)
    View btnGmUrl;

    @BindView(R.id.gapViewTop)
    View gapViewTop;

    @BindView(R.id.gapViewBottom)
    View gapViewBottom;

    GameAdapter$ViewHolder(GameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Dark styling is applied only here, so setting darkMode after holders exist leaves those
        // rows unchanged. A background colour of 0 is fully transparent.
        if (adapter.darkMode) {
            layoutItem.setBackgroundColor(0);
            tvTitle.setTextColor(Color.WHITE);
            tvOtherInfo.setTextColor(Color.WHITE);
            tvBriefContent.setTextColor(Color.WHITE);
        }
    }

    private boolean isInstalled(BeanGame bean) {
        // A null bean or an empty package name returns false without running the installed check.
        return bean != null && !TextUtils.isEmpty(bean.getPackageName())
                && PackageUtils.isInstalled((Context) adapter.activity, bean.getPackageName());
    }

    /**
     * Each show method hides the other button, because a recycled row may still show the button
     * chosen for its previous bean.
     */
    final void showGmUrlButton(BeanGame bean) {
        downloadButton.setVisibility(View.GONE);
        btnGmUrl.setVisibility(View.VISIBLE);
        btnGmUrl.setOnClickListener(new GameGmClickListener(this, bean));
    }

    private void showDownloadButton(BeanGame bean) {
        btnGmUrl.setVisibility(View.GONE);
        downloadButton.setVisibility(View.VISIBLE);
        // init runs on every bind, so the button follows the newly bound game and not the one the
        // row showed before.
        downloadButton.init(adapter.activity, bean);
        downloadButton.setExternalListener(new DownloadStateListener(this, bean));
    }

    @Override
    protected void onBind(final int position) {
        BeanGame bean = adapter.getItem(position);

        if (adapter.showAddDate) {
            String addDateStr = bean.getNewstime();
            itemView.setContentDescription(addDateStr);
            // Example with dates [A, A, B]: row 0 shows A and is tagged FIRST_STICKY_VIEW. Row 1
            // hides its header and is tagged NONE_STICKY_VIEW. Row 2 shows B and is tagged
            // HAS_STICKY_VIEW.
            if (position == 0) {
                tvAddDate.setText(addDateStr);
                layoutAddDate.setVisibility(View.VISIBLE);
                itemView.setTag(GameAdapter.FIRST_STICKY_VIEW);
            } else {
                String preDateStr = adapter.getItem(position - 1).getNewstime();
                // The row's date must be non-null here, since equals is called on it.
                if (!addDateStr.equals(preDateStr)) {
                    tvAddDate.setText(addDateStr);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(GameAdapter.HAS_STICKY_VIEW);
                } else {
                    layoutAddDate.setVisibility(View.GONE);
                    itemView.setTag(GameAdapter.NONE_STICKY_VIEW);
                }
            }
        } else
            layoutAddDate.setVisibility(View.GONE);

        ImageLoader.load(adapter.activity, bean.getTitlepic(), ivGameIcon);

        // Old tag views are removed first. Without this, a recycled row would keep the tags of
        // games it showed before.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTag = bean.getAppTag();
        if (appTag != null && appTag.size() > 0) {
            for (BeanGame.AppTagBean tagBean : appTag) {
                layoutTag.addView(AppTagViewFactory.createTagView(adapter.activity, tagBean, 10));
            }
        }
        ivTuijian.setVisibility(bean.isTuijian() ? View.VISIBLE : View.GONE);

        // Ranks are 1-based: position 0 with title X shows 1, two spaces, then X.
        tvTitle.setText(adapter.showRank ? (position + 1) + "  " + bean.getTitle() : bean.getTitle());
        tvOtherInfo.setText(bean.getSizeA());
        tvBriefContent.setText(bean.getYxftitle());

        switch (adapter.type) {
            case GameAdapter.TYPE_GM_GAME:
                // In GM-game mode the GM button needs both an installed package and a non-empty GM
                // URL. Otherwise the row falls back to the download button.
                if (isInstalled(bean) && !adapter.isEmpty(bean.getGmUrl())) {
                    showGmUrlButton(bean);
                } else {
                    showDownloadButton(bean);
                }
                break;
            case GameAdapter.TYPE_GM_HELPER:
                showGmUrlButton(bean);
                break;
            default:
                showDownloadButton(bean);
                break;
        }

        itemView.setOnClickListener(new GameItemClickListener2(this, bean));
    }

    /**
     * True while this row is still bound to the given game; rows are recycled, so a listener set
     * for one game may report after the row shows another.
     */
    final boolean isCurrentGame(BeanGame game) {
        // The range check stops getItem from being called with a position outside the list, such
        // as a negative one. The == compares identity, so an equal but separately loaded bean does
        // not count as current.
        int pos = getAdapterPosition();
        return pos >= 0 && pos < adapter.getItemCount() && adapter.getItem(pos) == game;
    }
}
