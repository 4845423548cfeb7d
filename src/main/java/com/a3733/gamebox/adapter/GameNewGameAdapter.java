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

/**
 * Adapter for the new-games list. Each BeanGame carries its own view type, which picks the holder.
 * Subscribe and top rows read shared data from gameList instead of from their own bean.
 */
public class GameNewGameAdapter extends HMBaseAdapter<BeanGame> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_TOP = 5;

    /**
     * Must be set before a subscribe or top row is bound. Those holders call gameList.getData() on
     * bind and throw if it is null.
     */
    JBeanGameList gameList;
    private int type;

    public GameNewGameAdapter(Activity context) {
        super(context);
    }

    public void setJBeanGameList(JBeanGameList gameList) {
        this.gameList = gameList;
    }

    /**
     * The row type comes from the bean, not the position, so the data decides where subscribe,
     * recommend and top rows appear.
     */
    @Override
    protected int getViewType(int position, BeanGame beanGame) {
        return beanGame.getViewType();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * TYPE_NORMAL, TYPE_TODAY, TYPE_YESTERDAY and any unknown type all use the plain game row.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SUBSCRIBE:
                return new SubscribeViewHolder(this, inflate(parent, 2131427536));
            case TYPE_RECOMMEND:
                return new RecommendHolder(this, inflate(parent, 2131427626));
            case TYPE_TOP:
                return new HeaderHolder(this, inflate(parent, 2131427563));
            default:
                return new ViewHolder(this, inflate(parent, 2131427523));
        }
    }

    /**
     * Row with the subscribe list. It shows the same list from gameList whatever its position.
     */
    static class SubscribeViewHolder extends HMBaseViewHolder {

        @BindView(R.id.btnMore)
        View btnMore;
        @BindView(R.id.subscribeLayout)
        GameSubscribeLayout subscribeLayout;
        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.bottomLine)
        View bottomLine;

        final GameNewGameAdapter adapter;

        SubscribeViewHolder(GameNewGameAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(adapter.activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Set once at creation. Holders are reused only for the same view type, so the line
            // stays hidden after rebinding.
            topLine.setVisibility(View.GONE);
            subscribeLayout.setShowTime(true);
            // Taps within 1000 ms after a handled tap are dropped, so a quick double tap fires the
            // click once.
            RxView.clicks(btnMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new SubscribeClickConsumer(this, adapter));
        }

        @Override
        protected void onBind(int position) {
            subscribeLayout.init(adapter.gameList.getData().getSubscribeList());
        }

    }

    /**
     * Row whose content is the game list nested inside its own bean.
     */
    static class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        NewGameRecommendLayout layoutContainer;

        final GameNewGameAdapter adapter;

        public RecommendHolder(GameNewGameAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            layoutContainer.init(adapter.getItem(position).getGameList());
        }

    }

    /**
     * Top-three banner built from gameList's top list. Entries past the third are not shown.
     */
    static class HeaderHolder extends HMBaseViewHolder {

        @BindView(R.id.ivBackground)
        ImageView ivBackground;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.tvRankName)
        TextView tvRankName;
        @BindView(R.id.layoutTop)
        View layoutTop;
        @BindView(R.id.ivTop1)
        ImageView ivTop1;
        @BindView(R.id.ivTop2)
        ImageView ivTop2;
        @BindView(R.id.ivTop3)
        ImageView ivTop3;
        @BindView(R.id.tvDownCount1)
        TextView tvDownCount1;
        @BindView(R.id.tvDownCount2)
        TextView tvDownCount2;
        @BindView(R.id.tvDownCount3)
        TextView tvDownCount3;
        @BindView(R.id.btnDownload1)
        DownloadButton btnDownload1;
        @BindView(R.id.btnDownload2)
        DownloadButton btnDownload2;
        @BindView(R.id.btnDownload3)
        DownloadButton btnDownload3;
        @BindView(R.id.tvTitle1)
        TextView tvTitle1;
        @BindView(R.id.tvTitle2)
        TextView tvTitle2;
        @BindView(R.id.tvTitle3)
        TextView tvTitle3;

        final GameNewGameAdapter adapter;

        public HeaderHolder(GameNewGameAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            List<BeanGame> topList = adapter.gameList.getData().getTopList();
            // With no top list the method returns before anything is set, so the views keep what
            // they last showed or their inflated state.
            if (topList == null || topList.isEmpty()) return;
            tvRankName.setText("新游榜"); // 榜单名称
            // Three entries are required because three fixed slots are filled below. With one or
            // two entries the whole row is hidden.
            if (topList == null || topList.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }
            ivArrow.setVisibility(View.VISIBLE);
            final String bgImg = adapter.gameList.getData().getTopBgImg();
            String bgColor = adapter.gameList.getData().getTopBgColor();
            // A background color wins over a background image. The color must be a string
            // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
            if (!adapter.isEmpty(bgColor)) {
                ivBackground.setBackgroundColor(Color.parseColor(bgColor));
            } else if (!adapter.isEmpty(bgImg)) {
                ImageLoader.load(adapter.activity, bgImg, ivBackground);
            } else {
                // Clears any image left by an earlier bind of this reused holder.
                ivBackground.setImageDrawable(null);
            }

            final BeanGame bean1 = topList.get(0);
            final BeanGame bean2 = topList.get(1);
            final BeanGame bean3 = topList.get(2);
            ImageLoader.loadRounded(adapter.activity, bean1.getTitlepic(), ivTop1);
            ImageLoader.loadRounded(adapter.activity, bean2.getTitlepic(), ivTop2);
            ImageLoader.loadRounded(adapter.activity, bean3.getTitlepic(), ivTop3);
            tvTitle1.setText(bean1.getTitle());
            tvTitle2.setText(bean2.getTitle());
            tvTitle3.setText(bean3.getTitle());

            btnDownload1.init(adapter.activity, bean1);
            btnDownload2.init(adapter.activity, bean2);
            btnDownload3.init(adapter.activity, bean3);

            // Listeners are replaced on every bind so clicks refer to the beans of the current
            // data.
            ivArrow.setOnClickListener(new RankNewTabClickListener(this));
            ivTop1.setOnClickListener(new NewGameTop1ClickListener(this, bean1));
            ivTop2.setOnClickListener(new NewGameTop2ClickListener(this, bean2));
            ivTop3.setOnClickListener(new NewGameTop3ClickListener(this, bean3));
        }

    }

    /**
     * Plain game row, used for normal, today and yesterday items.
     */
    static class ViewHolder extends HMBaseViewHolder {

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

        ViewHolder(GameNewGameAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
            // darkMode is read only here, so changing it later leaves already created holders with
            // their old colors.
            tvAddDate.setBackgroundColor(Color.WHITE);
            if (this.adapter.darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        /**
         * A null bean, or one without a package name, counts as not installed.
         */
        private boolean isAppInstalled(BeanGame beanGame) {
            String pkg = beanGame == null ? "" : beanGame.getPackageName();
            if (!TextUtils.isEmpty(pkg)) {
                return PackageUtils.isInstalled(adapter.activity, pkg);
            }
            return false;
        }

        /**
         * The GM button and the download button are exclusive. Each show method hides the other,
         * because a reused holder may still show the one from its last bind.
         */
        final void showGmUrlButton(BeanGame beanGame) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            btnGmUrl.setOnClickListener(new NewGameGmClickListener(this, beanGame));
        }

        private void showDownloadButton(BeanGame beanGame) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(adapter.activity, beanGame);
            downloadButton.setExternalListener(new NewGameDownloadListener(this, beanGame));
        }

        @Override
        protected void onBind(int position) {
            BeanGame bean = adapter.getItem(position);

            // Today and yesterday items get a fixed label, and other items show their newstime.
            // Grouping below compares newstime, not this label.
            String date;
            if (bean.getViewType() == GameNewGameAdapter.TYPE_TODAY) {
                date = "今日新游";
            } else if (bean.getViewType() == GameNewGameAdapter.TYPE_YESTERDAY) {
                date = "昨日新游";
            } else {
                date = bean.getNewstime();
            }
            // The date header is shown only on the first item of each date
            if (position == 0 || !bean.getNewstime().equals(adapter.getItem(position - 1).getNewstime())) {
                // Reached for row 0 and whenever newstime differs from the previous row. For
                // newstimes A, A, B this runs for rows 0 and 2. For any row after the first, the
                // current bean's newstime must be non-null because equals is called on it.
                tvAddDate.setText(date);
                layoutAddDate.setVisibility(View.VISIBLE);
            } else {
                layoutAddDate.setVisibility(View.GONE);
            }

            ImageLoader.load(adapter.activity, bean.getTitlepic(), ivGameIcon);
            // Clears tags from the previous bind. Without it, a reused row would collect tags from
            // every game it showed.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTagBeans = bean.getAppTag();
            if (appTagBeans != null && appTagBeans.size() > 0) {
                for (BeanGame.AppTagBean appTagBean : appTagBeans) {
                    layoutTag.addView(AppTagViewFactory.createTagView(adapter.activity, appTagBean, 10));
                }
            }
            // Set in both branches so a reused row does not keep the badge of an earlier game.
            ivTuijian.setVisibility(bean.isTuijian() ? View.VISIBLE : View.GONE);
            tvTitle.setText(bean.getTitle());
            tvOtherInfo.setText(bean.getSizeA());
            tvBriefContent.setText(bean.getYxftitle());
            // This always shows the download button. The GM button appears only through
            // showGmUrlButton.
            showDownloadButton(bean);

            itemView.setOnClickListener(new NewGameItemClickListener(this, bean));
        }

    }

}
