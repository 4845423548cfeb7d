/*
 * Binds one new-game row: a date header, the icon, tags, a recommend badge, the text fields and
 * one of two action buttons. Dark-mode colours are applied once in the constructor. onBind
 * compares each game's newstime with the previous item's to decide whether this row opens a date
 * group, and uses fixed labels for the today and yesterday view types. Click and download
 * listeners receive this holder and the game, and can call isCurrentGame to check that the
 * recycled row still shows that game. showGmUrlButton and showDownloadButton each hide the other's
 * button, so only one is visible.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

class GameNewGameAdapter$ViewHolder extends HMBaseViewHolder {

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

    final GameNewGameAdapter adapter;

    GameNewGameAdapter$ViewHolder(GameNewGameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        tvAddDate.setBackgroundColor(Color.WHITE);
        // darkMode is read only here, so changing it later does not restyle holders that already
        // exist. The non-dark path keeps the layout's own colours.
        if (this.adapter.darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
            tvOtherInfo.setTextColor(Color.WHITE);
            tvBriefContent.setTextColor(Color.WHITE);
        }
    }

    private boolean isAppInstalled(BeanGame beanGame) {
        // A null game or an empty package name returns false without querying installed packages.
        String pkg = beanGame == null ? "" : beanGame.getPackageName();
        if (!TextUtils.isEmpty(pkg)) {
            return PackageUtils.isInstalled(adapter.activity, pkg);
        }
        return false;
    }

    /**
     * This is the reverse of showDownloadButton. It hides the download button and attaches a click
     * listener bound to this game.
     */
    final void showGmUrlButton(BeanGame beanGame) {
        downloadButton.setVisibility(View.GONE);
        btnGmUrl.setVisibility(View.VISIBLE);
        btnGmUrl.setOnClickListener(new NewGameGmClickListener(this, beanGame));
    }

    private void showDownloadButton(BeanGame beanGame) {
        btnGmUrl.setVisibility(View.GONE);
        downloadButton.setVisibility(View.VISIBLE);
        // The button is re-initialized with the new game on every bind, so a recycled row does not
        // keep the previous game's download state.
        downloadButton.init(adapter.activity, beanGame);
        downloadButton.setExternalListener(new NewGameDownloadListener(this, beanGame));
    }

    @Override
    protected void onBind(int position) {
        BeanGame bean = adapter.getItem(position);

        String date;
        // Only the label depends on the view type. Other types show the raw newstime string.
        if (bean.getViewType() == GameNewGameAdapter.TYPE_TODAY) {
            date = "今日新游";
        } else if (bean.getViewType() == GameNewGameAdapter.TYPE_YESTERDAY) {
            date = "昨日新游";
        } else {
            date = bean.getNewstime();
        }
        // The date header is shown only on the first item of each date
        if (position == 0 || !bean.getNewstime().equals(adapter.getItem(position - 1).getNewstime())) {
            tvAddDate.setText(date);
            layoutAddDate.setVisibility(View.VISIBLE);
        } else {
            layoutAddDate.setVisibility(View.GONE);
        }

        ImageLoader.load(adapter.activity, bean.getTitlepic(), ivGameIcon);
        // Old tags are cleared first, or a recycled row would pile up tags from earlier games. A
        // null or empty tag list leaves the row with no tags.
        layoutTag.removeAllViews();
        List<BeanGame.AppTagBean> appTagBeans = bean.getAppTag();
        if (appTagBeans != null && appTagBeans.size() > 0) {
            for (BeanGame.AppTagBean appTagBean : appTagBeans) {
                layoutTag.addView(AppTagViewFactory.createTagView(adapter.activity, appTagBean, 10));
            }
        }
        ivTuijian.setVisibility(bean.isTuijian() ? View.VISIBLE : View.GONE);
        tvTitle.setText(bean.getTitle());
        tvOtherInfo.setText(bean.getSizeA());
        tvBriefContent.setText(bean.getYxftitle());
        showDownloadButton(bean);

        // A new listener is set on each bind so that it captures the game now shown.
        itemView.setOnClickListener(new NewGameItemClickListener(this, bean));
    }

    /**
     * True while this row is still bound to the given game; rows are recycled, so a listener set
     * for one game may report after the row shows another.
     */
    final boolean isCurrentGame(BeanGame game) {
        // getAdapterPosition returns -1 while the row is unbound or awaiting layout, hence the
        // lower bound. The check uses identity, not equals, so a reloaded copy of the same game
        // does not match.
        int pos = getAdapterPosition();
        return pos >= 0 && pos < adapter.getDataCount() && adapter.getItem(pos) == game;
    }
}
