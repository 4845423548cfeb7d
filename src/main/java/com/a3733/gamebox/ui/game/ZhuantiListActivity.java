/*
 * Shows the games of one BeanZhuanti, passed in the intent as "item", under a collapsing header
 * sized to the screen. initData reads the screen size and the item. setupToolbar, onCreate and
 * loadData then use them: the toolbar takes the item's title, the header image takes a height from
 * the screen width, and game pages are requested by the item's info id through
 * ZhuantiListCallback. Refresh restarts at page 1.
 */
package com.a3733.gamebox.ui.game;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import cn.melsavio.libraries.util.ScreenUtils;

public class ZhuantiListActivity extends BaseRecyclerActivity {

    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.ivHeaderPic)
    ImageView ivHeaderPic;
    @BindView(R.id.tvHeaderBrief)
    TextView tvHeaderBrief;

    /**
     * Screen dimensions from ScreenUtils; index 0 is the width used for the header.
     */
    private int[] screenSize;

    GameAdapter adapter;

    /**
     * Set only from the intent's "item" extra in initData.
     */
    private BeanZhuanti zhuanti;

    private void loadData(int page) {
        GameBoxApi.getInstance().getZhuantiGames(zhuanti.getInfo().getId(), page, mActivity, new ZhuantiListCallback(this, page));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(zhuanti.getInfo().getTitle());
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuantilist;
    }

    @Override
    protected void initData() {
        screenSize = ScreenUtils.getScreenSize(mActivity);
        Intent intent = getIntent();
        if (intent != null) {
            zhuanti = (BeanZhuanti) intent.getSerializableExtra("item");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GameAdapter(mActivity);
        recyclerView.setAdapter(adapter);

        // Header image is half as high as the screen is wide (400:200)
        int width = screenSize[0];
        // Width 1080 gives 1080 / 400 * 200 = 540 px. The float result is truncated, so 1081 gives
        // 540.5 and then 540.
        int height = (int) ((float) width / 400f * 200f);
        ScreenUtils.setHeight(ivHeaderPic, height);

        header.setVisibility(View.GONE);
        // The header view is hidden, and the expanded title sits below the image at its height
        // plus 10 dp.
        collapsingToolbarLayout.setExpandedTitleMarginTop(height + ScreenUtils.dp2px(mActivity, 10.0F));
    }

    @Override
    public void onLoadMore() {
        // Requests page as is. This class never increments it.
        loadData(page);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from the first page.
        page = 1;
        loadData(page);
    }

}
