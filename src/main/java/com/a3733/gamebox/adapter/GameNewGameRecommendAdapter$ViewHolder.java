/*
 * Holder for an ordinary game row: view types 0, 1, 2 and any other type the adapter does not
 * match. Each bind shows a date bar only where the game's newstime differs from the row above. It
 * then loads the icon, rebuilds the tag views, fills the texts, and resets the action area to the
 * download button with listeners tied to that game. Rows are recycled, so every piece of state it
 * changes is set both ways on each bind. isCurrentGame lets late callbacks check that the row
 * still shows their game.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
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

class GameNewGameRecommendAdapter$ViewHolder extends HMBaseViewHolder {
    final GameNewGameRecommendAdapter adapter;
    @BindView(R.id.btnGmUrl)
    View btnGmUrl;
    @BindView(R.id.btnMore)
    ImageView btnMore;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.gapViewBottom)
    View gapViewBottom;
    @BindView(R.id.gapViewTop)
    View gapViewTop;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.layoutTopBar)
    View layoutTopBar;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;

    GameNewGameRecommendAdapter$ViewHolder(GameNewGameRecommendAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
        // dark style: transparent background with white text
        if(adapter.darkMode) {
            // setBackgroundColor(0) is fully transparent, and setTextColor(-1) is 0xFFFFFFFF,
            // opaque white.
            this.layoutItem.setBackgroundColor(0);
            this.tvTitle.setTextColor(-1);
            this.tvOtherInfo.setTextColor(-1);
            this.tvBriefContent.setTextColor(-1);
        }

        // 4 is View.INVISIBLE, so the button is hidden but still takes up its space in the layout.
        this.btnMore.setVisibility(4);
    }

    private boolean isAppInstalled(BeanGame gameInfo) {
        // Returns false for a null game or an empty package name without asking PackageUtils.
        return gameInfo != null && !TextUtils.isEmpty(gameInfo.getPackageName()) ? PackageUtils.isPackageInstalled(
                (Context) this.adapter.activity, gameInfo.getPackageName()) : false;
    }

    @Override
    protected void onBind(int position) {
        String topTitle;
        BeanGame gameInfo = this.adapter.getItem(position);
        // View type 1 (TYPE_TODAY) and view type 2 (TYPE_YESTERDAY) get fixed labels. Any other
        // type shows the game's own newstime text.
        if(gameInfo.getViewType() == 1) {
            topTitle = "\u4ECA\u65E5\u65B0\u6E38";
        }
        else {
            topTitle = gameInfo.getViewType() == 2 ? "\u6628\u65E5\u65B0\u6E38" : gameInfo.getNewstime();
        }

        // The bar opens a new date group. For example, with newstime values A, A, B at positions 0
        // to 2, rows 0 and 2 show the bar and row 1 hides it (8 is View.GONE). equals is called on
        // this item's newstime, so it must be non-null past position 0.
        if(position == 0 || !gameInfo.getNewstime().equals(this.adapter.getItem(position - 1).getNewstime())) {
            this.tvTopTitle.setText(topTitle);
            this.layoutTopBar.setVisibility(0);
        }
        else {
            this.layoutTopBar.setVisibility(8);
        }

        ImageLoader.load(this.adapter.activity, gameInfo.getTitlepic(), this.ivGameIcon);
        // Cleared first because a recycled row still holds the previous game's tags; without this
        // they would pile up.
        this.layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTagList = gameInfo.getAppTag();
        if(appTagList != null && appTagList.size() > 0) {
            for(BeanGame.AppTagBean tag : appTagList) {
                // Each tag becomes its own child view, and the 10 is passed as is to
                // AppTagViewFactory.
                this.layoutTag.addView(AppTagViewFactory.createView(this.adapter.activity, tag, 10));
            }
        }

        this.ivTuijian.setVisibility(gameInfo.isTuijian() ? 0 : 8);
        this.tvTitle.setText(gameInfo.getTitle());
        this.tvOtherInfo.setText(gameInfo.getSizeA());
        this.tvBriefContent.setText(gameInfo.getYxftitle());
        // Always resets to the download button, which undoes a GM URL button left visible by the
        // row's previous game.
        this.showDownloadButton(gameInfo);

        // A new listener on each bind captures this game, so clicks never report the game the row
        // showed before.
        this.itemView.setOnClickListener(new RecommendItemClickListener(this, gameInfo));
    }

    final void showGmUrlButton(BeanGame gameInfo) {
        // Swaps the action area: the download button is hidden and the GM URL button is shown with
        // a listener for this game. This holds until the next bind resets it.
        this.downloadButton.setVisibility(8);
        this.btnGmUrl.setVisibility(0);
        this.btnGmUrl.setOnClickListener(new RecommendGmClickListener(this, gameInfo));
    }

    private void showDownloadButton(BeanGame gameInfo) {
        this.btnGmUrl.setVisibility(8);
        this.downloadButton.setVisibility(0);
        this.downloadButton.init(this.adapter.activity, gameInfo);
        // Set after init, so the external listener belongs to the game just passed in.
        this.downloadButton.setExternalListener(new RecommendDownloadListener(this, gameInfo));
    }

    /**
     * True while this row is still bound to the given game; rows are recycled, so a listener set
     * for one game may report after the row shows another.
     */
    final boolean isCurrentGame(BeanGame game) {
        // getAdapterPosition gives -1 when the holder has no position, and the first test below
        // rejects that.
        int pos = getAdapterPosition();
        // Compares by reference, so an equal but separate BeanGame object counts as a different
        // game.
        return pos >= 0 && pos < adapter.getDataCount() && adapter.getItem(pos) == game;
    }
}
