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

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppStartupHelper;

import java.util.Iterator;
import java.util.List;

/**
 * Normal new-game row: a date header shown only when the date changes, game info, tags, and a
 * download or GM-link button.
 */
class GameNewGameAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.layoutAddDate)
    View layoutAddDate;
    @BindView(R.id.gapViewTop)
    View gapViewTop;
    @BindView(R.id.gapViewBottom)
    View gapViewBottom;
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
    final GameNewGameAdapter adapter;

    GameNewGameAdapter$ViewHolder(GameNewGameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        tvAddDate.setBackgroundColor(Color.WHITE);
        // Dark mode clears the row background and turns the text white. It is applied once per
        // holder because holders are reused.
        if (adapter.darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
            tvOtherInfo.setTextColor(Color.WHITE);
            tvBriefContent.setTextColor(Color.WHITE);
        }
    }

    @Override
    protected void onBind(final int position) {
        String addDate;
        final BeanGame item = adapter.getItem(position);

        // Header text: today and yesterday get fixed labels, and any other row shows its own
        // newstime.
        if (item.getViewType() == GameNewGameAdapter.TYPE_TODAY) {
            addDate = "今日新游";
        } else if (item.getViewType() == GameNewGameAdapter.TYPE_YESTERDAY) {
            addDate = "昨日新游";
        } else {
            addDate = item.getNewstime();
        }

        // The first row always shows a header. Later rows show one only when newstime differs from
        // the row above, so items must be grouped by newstime. For example, newstime A, A, B shows
        // headers at positions 0 and 2.
        if (position == 0) {
            tvAddDate.setText(addDate);
            layoutAddDate.setVisibility(View.VISIBLE);
        } else {
            BeanGame lastItem = adapter.getItem(position - 1);
            // getNewstime() must not be null here, or equals throws.
            if (!item.getNewstime().equals(lastItem.getNewstime())) {
                tvAddDate.setText(addDate);
                layoutAddDate.setVisibility(View.VISIBLE);
            } else {
                layoutAddDate.setVisibility(View.GONE);
            }
        }

        ImageLoader.load(this.adapter.activity, item.getTitlepic(), ivGameIcon);
        // Clear the tags first, because a recycled row still holds the previous game's tags.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTags = item.getAppTag();
        if (appTags != null && appTags.size() > 0) {
            Iterator<BeanGame.AppTagBean> iterator = appTags.iterator();

            while (iterator.hasNext()) {
                BeanGame.AppTagBean appTag = iterator.next();
                layoutTag.addView(AppStartupHelper.createTagView(this.adapter.activity, appTag, 10));
            }
        }

        // Every field is set on each bind so a recycled row shows none of the old game's data.
        ivTuijian.setVisibility(item.isTuijian() ? View.VISIBLE : View.GONE);
        tvTitle.setText(item.getTitle());
        tvOtherInfo.setText(item.getSizeA());
        tvBriefContent.setText(item.getYxftitle());
        bindDownloadButton(item);
        itemView.setOnClickListener(new NewGameItemClickListener(this, item));
    }

    private boolean isAppInstalled(BeanGame game) {
        return game != null && !TextUtils.isEmpty(game.getPackageName()) &&
                PackageUtils.isAppInstalled((Context) adapter.activity, game.getPackageName());

    }

    /**
     * The download button and the GM button share one slot. Each binder hides the other, so the
     * last one called decides what shows.
     */
    private void bindDownloadButton(final BeanGame game) {
        btnGmUrl.setVisibility(View.GONE);
        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.init(adapter.activity, game);
        downloadButton.setExternalListener(new NewGameDownloadListener(this, game));
    }

    /**
     * Shows the GM-link button in place of the download button.
     */
    final void bindGmUrlButton(final BeanGame game) {
        downloadButton.setVisibility(View.GONE);
        btnGmUrl.setVisibility(View.VISIBLE);
        btnGmUrl.setOnClickListener(new GmUrlClickListener(this, game));
    }

}
