package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * 最新发布
 */
public class TabNewestFragment extends BaseRecyclerFragment {

    @BindView(R.id.tv_add_date)
    TextView tvAddDate;
    @BindView(R.id.layout_add_date)
    View layoutAddDate;

    GameAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_newest;
    }

    @Override
    protected void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        adapter.setShowAddDate(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new NewestScrollListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page.
        currentPage = 1;
        loadPage(currentPage);
    }

    @Override
    public void onLoadMore() {
        // currentPage is not advanced here. Unless something else moves it on after a load, the
        // same page is requested again.
        loadPage(currentPage);
    }

    private void loadPage(int page) {
        // The callback is given the page that was requested, not read from currentPage later.
        GameBoxApi.getInstance().requestGameList(null, "3", null, page, activity, new NewestListCallback(this, page));
    }
}
