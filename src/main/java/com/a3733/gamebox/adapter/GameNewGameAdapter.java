/*
 * Feeds a list of BeanGame rows in which each bean picks its own layout through getViewType.
 * onCreate maps that type to one of four holders: a subscribe block, a recommendation container, a
 * three-game top block, or the ordinary game row for every other value. The top block reads the
 * shared JBeanGameList set through setJBeanGameList rather than its own bean, so that list must be
 * set before a TYPE_TOP row is bound. Holders keep this adapter to reach its items, activity and
 * shared list.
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

public class GameNewGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Dark rows (light text on a transparent background), read when holders are created.
     */
    boolean darkMode;

    /**
     * Takes no argument and only ever turns the flag on.
     */
    public void setDarkMode() {
        this.darkMode = true;
    }

    /**
     * These are compared against BeanGame.getViewType(). onCreate gives only SUBSCRIBE, RECOMMEND
     * and TOP their own holder, so NORMAL, TODAY and YESTERDAY all land on the default row.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_TOP = 5;

    /**
     * Supplies the top block's games and background. Among the holders here, only HeaderHolder
     * reads it.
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
     * The type comes from the bean, not from its position, so reordering the data keeps each
     * item's layout.
     */
    @Override
    protected int getViewType(int position, BeanGame beanGame) {
        return beanGame.getViewType();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any unmatched type, including values outside 0 to 5, falls through to the ordinary row.
        // For example, type 1 (TODAY) builds a GameNewGameAdapter$ViewHolder.
        switch (viewType) {
            case TYPE_SUBSCRIBE:
                return new GameNewGameAdapter$SubscribeViewHolder(this, inflate(parent, 2131427536));
            case TYPE_RECOMMEND:
                return new RecommendHolder(this, inflate(parent, 2131427626));
            case TYPE_TOP:
                return new HeaderHolder(this, inflate(parent, 2131427563));
            default:
                return new GameNewGameAdapter$ViewHolder(this, inflate(parent, 2131427523));
        }
    }

    static class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        NewGameRecommendLayout layoutContainer;

        final GameNewGameAdapter adapter;

        public RecommendHolder(GameNewGameAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // This fills the @BindView fields through the matching _ViewBinding class, so it must
            // run before onBind touches layoutContainer.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            // Each recommendation row carries its own nested game list, which is handed whole to
            // the container.
            layoutContainer.init(adapter.getItem(position).getGameList());
        }

    }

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
            // Reads the adapter's shared gameList, not the bean at position. A null gameList
            // throws NullPointerException here.
            List<BeanGame> topList = adapter.gameList.getData().getTopList();
            // A missing or empty list returns before touching any view, so a recycled holder keeps
            // whatever it showed last. With one or two entries the row is hidden at the next
            // check; with three or more it is shown.
            if (topList == null || topList.isEmpty()) return;
            tvRankName.setText("新游榜"); // 榜单名称
            if (topList == null || topList.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);
            final String bgImg = adapter.gameList.getData().getTopBgImg();
            String bgColor = adapter.gameList.getData().getTopBgColor();
            if (!adapter.isEmpty(bgColor)) {
                // An ImageView draws its image over its background, so an image left from an
                // earlier bind would hide the color. The color is checked before the URL, so when
                // both are present only the color is used.
                ivBackground.setImageDrawable(null);
                ivBackground.setBackgroundColor(Color.parseColor(bgColor));
            } else if (!adapter.isEmpty(bgImg)) {
                ImageLoader.load(adapter.activity, bgImg, ivBackground);
            } else {
                ivBackground.setImageDrawable(null);
            }

            // Only the first three entries are shown. With five top games, indexes 3 and 4 are
            // ignored.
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

            // Listeners are replaced on every bind, so each one captures the beans of this bind
            // rather than a game the recycled holder showed before.
            ivArrow.setOnClickListener(new RankNewTabClickListener(this));
            ivTop1.setOnClickListener(new NewGameTop1ClickListener(this, bean1));
            ivTop2.setOnClickListener(new NewGameTop2ClickListener(this, bean2));
            ivTop3.setOnClickListener(new NewGameTop3ClickListener(this, bean3));
        }

    }

}
