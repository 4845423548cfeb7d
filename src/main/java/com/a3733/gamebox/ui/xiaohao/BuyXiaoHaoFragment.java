/*
 * Shows the buy list of trade entries with two dropdown filters and an optional game filter, and
 * fetches pages through requestTradeList. The filters dataType, sortType and gameId are plain
 * fields read each time a request is built, so a change takes effect only at the next onRefresh or
 * onLoadMore. Refresh resets page to 1, and load-more reuses the current page. A game arrives
 * either from loadWithGame, which MainXiaoHaoFragment calls, or from the chooser activity's
 * result, and both paths show the green game chip and refresh. Each request records its start time
 * in requestStates and hands that time to its callback.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BuyXiaoHaoFragment extends BaseRecyclerFragment {

    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;
    @BindView(R.id.tvLatestRelease)
    TextView tvLatestRelease;
    @BindView(R.id.tvChooseGame)
    TextView tvChooseGame;
    @BindView(R.id.ivArrowDown)
    ImageView ivArrowDown;
    @BindView(R.id.ll_latestRelease)
    LinearLayout llLatestRelease;
    @BindView(R.id.ivArrowRight)
    ImageView ivArrowRight;
    @BindView(R.id.ll_chooseGame)
    LinearLayout llChooseGame;
    @BindView(R.id.flDataType)
    XiaoHaoTradeChooseType flDataType;
    @BindView(R.id.tvAllPlatForm)
    TextView tvAllPlatForm;
    @BindView(R.id.ivArrowDownPlatForm)
    ImageView ivArrowDownPlatForm;
    @BindView(R.id.ll_allPlatForm)
    LinearLayout llAllPlatForm;
    @BindView(R.id.flPlatFormType)
    XiaoHaoTradePlatformType flPlatFormType;

    /**
     * Created with the activity and true. Unlike the bargain list, it is not switched into bargain
     * mode.
     */
    BuyXiaoHaoAdapter adapter;

    /**
     * Maps each request's start time in milliseconds to a flag. requestPage adds an entry as
     * false, and markAllLoaded sets every entry to true. Entries are never removed here, so the
     * map grows by one per request. Two requests begun in the same millisecond share a key, and
     * the later put replaces the earlier value.
     */
    Map<Long, Boolean> requestStates = new HashMap<>();
    /**
     * Data type filter, sent as the third trade-list argument. This is separate from the paging
     * counter page, and resetFilters puts it back to 1.
     */
    int dataType = 1;
    /**
     * Sort filter, sent as the fourth trade-list argument. resetFilters puts it back to 0.
     */
    int sortType = 0;
    /**
     * Game filter, sent as the fifth argument. An empty string means no game is chosen, which is
     * also what tapping the green chip restores.
     */
    private String gameId = "";

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        adapter = new BuyXiaoHaoAdapter(mActivity, true);
        recyclerView.setAdapter(adapter);
        showEmptyView();
        setupDataTypeChooser();
        setupPlatFormChooser();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_xiaohao;
    }


    /**
     * Filters are reset even when beanGame is null. Only a non-null game switches to the green
     * chip, marks earlier requests as loaded and refreshes, so a null game leaves gameId and the
     * list as they were. The views touched here must already be bound.
     */
    public void loadWithGame(BeanGame beanGame) {
        resetFilters();
        if (beanGame != null) {
            String gameId = beanGame.getId();
            llChooseGame.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(beanGame.getTitle());
            this.gameId = gameId;
            // Runs before onRefresh, so only requests already recorded are flipped to true. The
            // new request is added afterwards as false.
            markAllLoaded();
            onRefresh();
        }
    }

    private void setupDataTypeChooser() {
        flDataType.setUserChooseDataType(new DataTypeChooseListener(this));
    }

    private void setupPlatFormChooser() {
        flPlatFormType.setUserChoosePlatFormType(new PlatFormChooseListener(this));
    }

    // 2: data type dropdown, 3: platform dropdown; opening one closes the other
    private void toggleDropdown(final int dropDownIndex) {
        switch (dropDownIndex) {
            case 2:
                if (flDataType.isShown()) {
                    hideDataTypeDropdown();
                } else {
                    showDataTypeDropdown();
                    if (flPlatFormType.isShown()) {
                        hidePlatFormDropdown();
                    }
                }
                break;
            case 3:
                if (flPlatFormType.isShown()) {
                    hidePlatFormDropdown();
                } else {
                    showPlatFormDropdown();
                    if (flDataType.isShown()) {
                        hideDataTypeDropdown();
                    }
                }
                break;
        }

    }

    private void showEmptyView() {
        View emptyView = View.inflate(context, R.layout.view_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvNotice)).setText("暂无游戏发布");
        emptyLayout.setEmptyView(emptyView);
    }

    private void showDataTypeDropdown() {
        flDataType.show();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.popwindow_anim_in);
        // Keeps the arrow at the animation's end frame. Without it, the arrow would snap back to
        // its start when the animation ends.
        animation.setFillAfter(true);
        ivArrowDown.startAnimation(animation);
    }

    void hideDataTypeDropdown() {
        flDataType.hide();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.popwindow_anim_out);
        animation.setFillAfter(true);
        ivArrowDown.startAnimation(animation);
    }

    private void showPlatFormDropdown() {
        flPlatFormType.show();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.popwindow_anim_in);
        animation.setFillAfter(true);
        ivArrowDownPlatForm.startAnimation(animation);
    }

    void hidePlatFormDropdown() {
        flPlatFormType.hide();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.popwindow_anim_out);
        animation.setFillAfter(true);
        ivArrowDownPlatForm.startAnimation(animation);
    }

    /**
     * Restores the labels and both radio groups to their defaults. It leaves gameId and
     * page untouched and does not request data.
     */
    private void resetFilters() {
        tvLatestRelease.setText("最新发布");
        tvAllPlatForm.setText("全部平台");
        flDataType.setRgType();
        flPlatFormType.setRgType();

        dataType = 1;
        sortType = 0;
    }

    private void markAllLoaded() {
        if (requestStates.isEmpty()) {
            return;
        }
        Set<Long> requestTimes = requestStates.keySet();
        // Putting an existing key while iterating the key set only changes a value, not the map's
        // structure, so the iteration is not disturbed.
        for (Long requestTime : requestTimes) {
            requestStates.put(requestTime, true);
        }
    }

    @OnClick({R.id.ll_latestRelease, R.id.ll_allPlatForm, R.id.ll_chooseGame, R.id.llChooseGameGreen, R.id.ok})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chooseGame:
                // Request code 1 is the one onActivityResult checks for.
                ActivityUtils.startForResult(this, XiaoHaoChooseGameActivity.class, 1);
                break;
            case R.id.ll_latestRelease:
                toggleDropdown(2);
                break;
            case R.id.ll_allPlatForm:
                toggleDropdown(3);
                break;
            case R.id.llChooseGameGreen:
                llChooseGame.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                // Clears only the game filter before refreshing. The data type and platform
                // choices stay as they are.
                gameId = "";
                onRefresh();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 1 is handled, and unlike loadWithGame the filters
        // are not reset. The chip switches to the chosen game before the id is checked, so a game
        // with a null id updates the chip but neither changes gameId nor refreshes.
        if (requestCode == 1
                && resultCode == 1) {
            if (data != null) {
                BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
                if (beanGame != null) {
                    String gameId = beanGame.getId();
                    llChooseGame.setVisibility(View.GONE);
                    llChooseGameGreen.setVisibility(View.VISIBLE);
                    tvChooseGameGreen.setText(beanGame.getTitle());
                    if (gameId != null) {
                        this.gameId = gameId;
                        onRefresh();
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Page goes back to 1 before the request is built. Nothing in this class advances it.
        page = 1;
        requestPage();
    }

    @Override
    public void onLoadMore() {
        requestPage();
    }

    private void requestPage() {
        // The start time keys this request in requestStates and is handed to its callback.
        Long requestTime = System.currentTimeMillis();
        requestStates.put(requestTime, false);
        // Argument order: page, a fixed 0, dataType, sortType, gameId, then an empty string.
        GameBoxApi.getInstance().requestTradeList(context, page,
                String.valueOf(0),
                String.valueOf(dataType),
                String.valueOf(sortType),
                gameId,
                "", new BuyRequestCallback(this, requestTime));
    }

}
