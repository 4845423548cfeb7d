/*
 * Row for one game in the subscription list. The constructor binds views, applies dark styling if
 * the adapter has it on, and sets up a horizontal screenshot strip with its own adapter. Each bind
 * fills the row from the item at that position. State "1" shows tag views and size; any other
 * state shows a release-time line and a subscriber count built as HTML. It then initialises the
 * action button and attaches a click listener that carries the current item.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class GameSubscribeAdapter$ViewHolder extends HMBaseViewHolder {
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.tv_subscribe_state)
    TextView tvSubscribeState;
    @BindView(R.id.layout_item)
    View layoutItem;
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
    @BindView(R.id.tv_extra)
    TextView tvExtra;
    @BindView(R.id.tv_brief_content)
    TextView tvBriefContent;
    @BindView(R.id.bt_subscribe)
    DownloadButton btSubscribe;
    @BindView(R.id.gapViewBottom)
    View gapViewBottom;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    /**
     * Created once per holder and reused, so each bind only swaps its data.
     */
    private GameScreenshotsAdapter screenshotsAdapter;

    final GameSubscribeAdapter adapter;

    GameSubscribeAdapter$ViewHolder(GameSubscribeAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Dark styling is read only here, at holder creation, so setDarkMode must be called before
        // rows are created to affect them.
        if (adapter.darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvTitle.setTextColor(Color.WHITE);
            tvOtherInfo.setTextColor(Color.WHITE);
            tvBriefContent.setTextColor(Color.WHITE);
        }

        // 截图
        screenshotsAdapter = new GameScreenshotsAdapter(adapter.activity);
        screenshotsAdapter.setEnablePadding(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(adapter.context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImages.setLayoutManager(layoutManager);
        rvImages.setAdapter(screenshotsAdapter);

        // With nested scrolling off, the horizontal strip stays out of the parent's nested-scroll
        // chain.
        rvImages.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);

        // A null screenshot field hides the strip. Any non-null value, even an empty one, shows it
        // and loads the item into the screenshot adapter.
        if (item.getMorepic() != null) {
            screenshotsAdapter.setData(item);
            rvImages.setVisibility(View.VISIBLE);
        } else {
            rvImages.setVisibility(View.GONE);
        }

        ImageLoader.load(adapter.context, item.getTitlepic(), ivGameIcon);

        ivTuijian.setVisibility(item.isTuijian() ? View.VISIBLE : View.GONE);

        tvTitle.setText(item.getTitle());

        if (position == 0 || (position == 1 && adapter.getItem(0).getViewType() == GameSubscribeAdapter.TYPE_NEW_GAME)) {
            topLayout.setVisibility(View.VISIBLE);
        } else {
            topLayout.setVisibility(View.GONE);
        }
        topLayout.setVisibility(View.GONE);

        // Holders are recycled, so tags from the previously bound item must be cleared or they
        // would pile up.
        layoutTag.removeAllViews();

        // state: 1(下载)，其他(预约)
        if ("1".equals(item.getState())) {
            List<BeanGame.AppTagBean> appTag = item.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean tagBean : appTag) {
                    // Each tag view is built with 10 as its last argument.
                    layoutTag.addView(AppTagViewFactory.createTagView(adapter.context, tagBean, 10));
                }
            }

            tvOtherInfo.setText(item.getSizeA());
        } else {
            String subscribeTime = "敬请期待";
            // A start time of 0 keeps the default text with no colored date.
            if (item.getStartTime() != 0) {
                // The date is formatted with the release-time pattern and wrapped in a colored
                // font tag, and a suffix follows it.
                subscribeTime = "<font color=#FF9D02>" + DateTimeUtils.format(item.getStartTime(), DateTimeUtils.FORMAT_RELEASE_TIME) + "</font>首发";
            }
            // The count goes through formatCount and is colored the same way as the date, then the
            // suffix follows.
            String text = "<font color=#FF9D02>" + FormatUtils.formatCount(item.getSubscribeNum()) + "</font>人预约";
            // Eight &nbsp; entities keep a visible gap, because Html.fromHtml collapses runs of
            // plain spaces.
            tvOtherInfo.setText(Html.fromHtml(subscribeTime + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + text));
        }

        tvExtra.setText(item.getYxftitle());
        tvBriefContent.setText(item.getYxftitle());

        // Re-initialised on every bind so the button reflects the current item rather than the one
        // the recycled holder last showed.
        btSubscribe.init(adapter.activity, item);

        // A fresh listener is set on each bind so a tap opens the item now in this row.
        itemView.setOnClickListener(new SubscribeItemClickListener(this, item));
    }
}
