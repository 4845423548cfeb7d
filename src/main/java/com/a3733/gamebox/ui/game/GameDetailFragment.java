/*
 * Fills the body of the game detail page from one JBeanGameDetail.DataBean passed as an argument.
 * It covers screenshots, intro, feature and rebate sections, VIP prices, notices, tags, the server
 * list and a four-column grid of liked games. initArguments creates the adapters, and initView
 * attaches them and calls fillDetail with the argument data. On the first show only, it requests
 * three comments and, for most class ids, a related game list, passing itself to the callbacks.
 * The feedback button opens a web page with the game id and class id.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameHorizontalAdapter;
import com.a3733.gamebox.adapter.GameScreenshotsAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNotice;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.DynamicNewsLayout;
import com.a3733.gamebox.widget.ExpandableLayout;
import com.a3733.gamebox.widget.GameCommentsLayout;
import com.a3733.gamebox.widget.GameDetailKaifuLayout;
import com.a3733.gamebox.widget.GameNewsLayout;
import com.a3733.gamebox.widget.NoticeBoard;
import com.a3733.gamebox.widget.VipPriceLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDetailFragment extends BaseFragment {

    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.el_jieshao)
    ExpandableLayout elJieshao;
    @BindView(R.id.el_tese)
    ExpandableLayout elTese;
    @BindView(R.id.el_fanli)
    ExpandableLayout elFanli;
    @BindView(R.id.vipPriceLayout)
    VipPriceLayout vipPriceLayout;
    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;
    @BindView(R.id.noticeBoard)
    NoticeBoard noticeBoard;
    @BindView(R.id.dynamicNewsLayout)
    DynamicNewsLayout dynamicNewsLayout;
    @BindView(R.id.gameCommentsLayout)
    GameCommentsLayout gameCommentsLayout;
    @BindView(R.id.gameNewsLayout)
    GameNewsLayout gameNewsLayout;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;
    @BindView(R.id.layout_tag)
    View layoutTag;
    @BindView(R.id.layout_kaifu)
    GameDetailKaifuLayout layoutKaifu;

    /**
     * The argument data. loadRelated, loadDetail and onClick return early when it is null.
     */
    JBeanGameDetail.DataBean detailData;

    private GameScreenshotsAdapter screenshotsAdapter;
    GameHorizontalAdapter horizontalAdapter;

    public static GameDetailFragment newInstance(JBeanGameDetail.DataBean item) {
        GameDetailFragment fragment = new GameDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        detailData = (JBeanGameDetail.DataBean) getArguments().getSerializable("item");
        // The adapters are created here, before initView attaches them to the lists.
        screenshotsAdapter = new GameScreenshotsAdapter(mActivity);
        horizontalAdapter = new GameHorizontalAdapter(mActivity);
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // The screenshots scroll sideways. Nested scrolling is disabled so the strip does not pass
        // its scroll on to the enclosing scrolling parent.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImages.setLayoutManager(layoutManager);
        rvImages.setAdapter(screenshotsAdapter);
        rvImages.setNestedScrollingEnabled(false);

        rvRecommend.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvRecommend.setAdapter(horizontalAdapter);

        fillDetail(detailData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_game_detail;
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);
        // The network loads run only on the first show. Showing the fragment again does not repeat
        // them.
        if (isFirstShown) {
            loadDetail();
            loadRelated();
        }
    }

    private void loadRelated() {
        if (detailData == null) {
            return;
        }
        BeanGame game = detailData.getDetail();
        // Games whose class id is "40" or "43" get no related-games request.
        if ("40".equals(game.getClassid()) || "43".equals(game.getClassid())) {
            return;
        }
        GameBoxApi.getInstance().getGameList(mActivity, 1, String.valueOf(0), "0", "0", game.getId(), "",
                new RelatedLoadCallback(this));
    }

    private void loadDetail() {
        if (detailData == null) {
            return;
        }
        BeanGame game = detailData.getDetail();

        // Asks for page 1 with 3 comments and no order type.
        GameBoxApi.getInstance().getCommentList(game.getId(), null, 1, 3, mActivity,
                new CommentsLoadCallback(this));
    }

    /**
     * Reads the game from dataBean but the class checks from detailData. The two are the same
     * object when called from initView. Returns without filling anything when the detail is null.
     */
    private void fillDetail(JBeanGameDetail.DataBean dataBean) {
        BeanGame game = dataBean.getDetail();
        if (game == null) {
            return;
        }

        List<BeanNotice> notices = dataBean.getDetail().getNotices();
        noticeBoard.init(mActivity, notices);

        screenshotsAdapter.setData(game);

        elJieshao.setMarginTop(false);
        elJieshao.setShowBottomLine(false);
        // Class id "40" uses setFromUser in place of the intro title.
        if ("40".equals(detailData.getDetail().getClassid())) {
            elJieshao.setFromUser();
        } else {
            elJieshao.setTitle("游戏介绍");
        }
        elJieshao.setText(game.getNewstext());

        elTese.setMarginTop(false);
        elTese.setTitle("游戏特色");
        elTese.setText(game.getSmalltext());

        elFanli.setMarginTop(false);
        elFanli.setShowBottomLine(false);
        // The rebate section and VIP prices are filled only when the class id is not "40".
        // Otherwise both views are hidden.
        if (!"40".equals(game.getClassid())) {
            elFanli.setTitle("充值返利");
            elFanli.setText(game.getActivity());
            elFanli.setNoteText("■专属返利活动■请在充值后48小时内尽快提交返利申请哦！");
            elFanli.showRightBtn(new RebateClickListener(this));

            vipPriceLayout.init(game.getVipPrice());
        }else {
            elFanli.setVisibility(View.GONE);
            vipPriceLayout.setVisibility(View.GONE);
        }

        List<String> tagList = game.getType();
        // The empty check runs before the speed-up tag can be appended below.
        if (tagList.isEmpty()) {
            layoutTag.setVisibility(View.GONE);
        }
        // Uses a quarter of the screen width minus 65dp, halved, with integer division. At 1080px
        // wide and density 3: (270 − 195) / 2 = 37px per side. At 720px wide: (180 − 195) / 2 =
        // −7.
        int margin = (getResources().getDisplayMetrics().widthPixels / 4
                - ScreenUtils.dpToPx(65.0F)) / 2;
        tagGroup.setPadding(margin, 0, margin, 0);
        tagGroup.setTagAdapter(new TagViewFactory(this));

        // The contains check keeps the speed-up tag from being added twice to the same list.
        if (detailData.getDetail().isCanSpeedup() && !tagList.contains("加速版")) {
            tagList.add("加速版");
        }
        gameNewsLayout.setData(detailData.getDetail());

        tagGroup.setTags(tagList);
        tagGroup.setOnTagClickListener(new GameTagClickListener(this));

        // Asks the server-list layout to load the servers for this game id.
        layoutKaifu.getServer(detailData.getDetail().getId());

        horizontalAdapter.setItems(detailData.getLiked());
    }

    /**
     * Bound only to btnVpn. Opens the feedback page with gameId and classid as parameters, and
     * does nothing when detailData is null.
     */
    @OnClick(R.id.btnVpn)
    public void onClick(View view) {

        if (detailData == null) {
            return;
        }

        detailData.getDetail();

        if (view.getId() == R.id.btnVpn) {
            Map<String, String> params = new HashMap<>();
            params.put("gameId", detailData.getDetail().getId());
            params.put("classid", detailData.getDetail().getClassid());
            WebViewActivity.start(mActivity, "问题反馈", ApiUrls.getFeedbackUrl(), params);
        }
    }
}
