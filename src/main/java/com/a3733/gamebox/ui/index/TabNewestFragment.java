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
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        adapter.setShowAddDate(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new NewestScrollListener(this));
    }

    @Override
    protected void initArguments() {

    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page.
        page = 1;
        loadPage(page);
    }

    @Override
    public void onLoadMore() {
        // page is not advanced here. Unless something else moves it on after a load, the
        // same page is requested again.
        loadPage(page);
    }

    private void loadPage(int page) {
        // The callback is given the page that was requested, not read from page later.
        GameBoxApi.getInstance().requestGameList(null, "3", null, page, activity, new NewestListCallback(this, page));
    }
}
