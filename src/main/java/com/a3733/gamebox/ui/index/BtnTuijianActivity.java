/*
 * Paged list under a fixed title that fills a TuijianAdapter from the recommend-list request.
 * loadData passes the requested page, along with the activity, to TuijianListCallback. onRefresh
 * also resets the adapter's animation position before fetching page 1.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.TuijianAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class BtnTuijianActivity extends BaseRecyclerActivity {

    TuijianAdapter adapter;

    private void loadData(int page) {
        GameBoxApi.getInstance().getRecommendList(page, mActivity, new TuijianListCallback(this, page));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("精品推荐");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_btn_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new TuijianAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        // Adds a top padding of 5 through the list widget's own setter.
        recyclerView.setPaddingTop(5);
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Reset to -1 before the new first page arrives, so the adapter's animation tracking
        // starts over with the fresh list.
        adapter.setLastAnimPosition(-1);
        loadData(page);
    }

}
