/*
 * Binds one game row of the list: it loads the icon, rebuilds the tag chips, fills the title, size
 * and brief text, and shows either a GM link button or a download button depending on the
 * adapter's type. The constructor applies the transparent style once, from the adapter's flag.
 * When the adapter shows add dates, each row compares its date with the row above it to decide
 * whether to show a date header, and tags its itemView with one of the adapter's sticky constants.
 * Click listeners receive this holder together with the game, and can call isCurrentGame to check
 * that the row still shows that game.
 */
package com.a3733.gamebox.adapter;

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
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class GameListAdapter$ViewHolder extends HMBaseViewHolder {

    final GameListAdapter adapter;

    @BindView(R.id.btnGmUrl)
    View btnGmUrl;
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
    @BindView(R.id.gapViewTop)
    View gapViewTop;
    @BindView(R.id.gapViewBottom)
    View gapViewBottom;

    GameListAdapter$ViewHolder(GameListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        if (adapter.transparentStyle) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
            tvOtherInfo.setTextColor(Color.WHITE);
            tvBriefContent.setTextColor(Color.WHITE);
        }
    }

    private boolean isAppInstalled(BeanGame game) {
        // The null and empty checks short-circuit, so PackageUtils is asked only when there is a
        // package name to look up.
        return game != null && !TextUtils.isEmpty(game.getPackageName()) && PackageUtils.isInstalled(adapter.activity, game.getPackageName());
    }

    final void bindGmUrl(BeanGame game) {
        // The GM button and the download button are never shown together. Every bind path calls
        // this method or bindDownloadButton, which resets visibility left over from whatever game
        // the recycled row showed before.
        downloadButton.setVisibility(View.GONE);
        btnGmUrl.setVisibility(View.VISIBLE);
        btnGmUrl.setOnClickListener(new GameListGmClickListener(this, game));
    }

    private void bindDownloadButton(BeanGame game) {
        btnGmUrl.setVisibility(View.GONE);
        downloadButton.setVisibility(View.VISIBLE);
        // The download button is re-initialised with the current game on each bind, so it never
        // keeps the previous game's state.
        downloadButton.init(adapter.activity, game);
        downloadButton.setExternalListener(new GameListDownloadListener(this, game));
    }

    @Override
    protected void onBind(int position) {
        final BeanGame item = adapter.getItem(position);

        // Example with dates A, A, B at positions 0, 1 and 2: the tags are FIRST, NONE and HAS,
        // and the header is shown at positions 0 and 2.
        if (adapter.showAddDate) {
            String date = item.getNewstime();
            itemView.setContentDescription(date);

            // The tag marks whether this item starts a new date group for the sticky header
            if (position == 0) {
                tvAddDate.setText(date);
                layoutAddDate.setVisibility(View.VISIBLE);
                itemView.setTag(GameListAdapter.FIRST_STICKY_VIEW);
            } else if (!date.equals(adapter.getItem(position - 1).getNewstime())) {
                tvAddDate.setText(date);
                layoutAddDate.setVisibility(View.VISIBLE);
                itemView.setTag(GameListAdapter.HAS_STICKY_VIEW);
            } else {
                layoutAddDate.setVisibility(View.GONE);
                itemView.setTag(GameListAdapter.NONE_STICKY_VIEW);
            }

        } else {
            layoutAddDate.setVisibility(View.GONE);
        }

        ImageLoader.load(adapter.activity, item.getTitlepic(), ivGameIcon);
        // The recycled row still holds the previous game's chips; without this call, chips would
        // pile up across binds.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTag = item.getAppTag();
        if (appTag != null && appTag.size() > 0) {
            for (BeanGame.AppTagBean tagBean : appTag) {
                layoutTag.addView(AppTagViewFactory.createTagView(adapter.activity, tagBean, 10));
            }
        }

        ivTuijian.setVisibility(item.isTuijian() ? View.VISIBLE : View.GONE);

        tvTitle.setText(item.getTitle());
        tvOtherInfo.setText(item.getSizeA());
        tvBriefContent.setText(item.getYxftitle());

        // With TYPE_GM_GAME, the GM link is shown only when the game is installed and has a
        // non-empty GM URL; otherwise the download button is used. TYPE_GM_HELPER always shows the
        // link, and any other type, including an unset 0, shows the download button.
        switch (adapter.type) {
            case GameListAdapter.TYPE_GM_GAME:
                if (isAppInstalled(item) && !adapter.isEmpty(item.getGmUrl())) {
                    bindGmUrl(item);
                } else {
                    bindDownloadButton(item);
                }
                break;
            case GameListAdapter.TYPE_GM_HELPER:
                bindGmUrl(item);
                break;
            default:
                bindDownloadButton(item);
                break;
        }

        // A fresh listener is made on each bind so a click reports the game now shown, not one
        // from an earlier bind.
        itemView.setOnClickListener(new GameListItemClickListener(this, item));
    }

    /**
     * True while this row is still bound to the given game; rows are recycled, so a listener set
     * for one game may report after the row shows another.
     */
    final boolean isCurrentGame(BeanGame game) {
        // getAdapterPosition is negative while the holder has no valid position, and the bounds
        // check keeps getItem in range. The comparison is by reference, so an equal but distinct
        // game object counts as a different game.
        int pos = getAdapterPosition();
        return pos >= 0 && pos < adapter.getItemCount() && adapter.getItem(pos) == game;
    }
}
