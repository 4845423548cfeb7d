/*
 * Fetches a paged server list from GameBoxApi for one type and shows it through a
 * ServerListAdapter. The type travels through the fragment arguments, is read in initArguments,
 * and is both sent with each request and passed to the adapter. BtnServerListCallback gets this
 * fragment and the requested page.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class BtnServerListFragment extends BaseRecyclerFragment {

    private int type;
    ServerListAdapter adapter;

    private void loadData(int page) {
        // The type is sent as text, so type 1 goes out as "1".
        GameBoxApi.getInstance().getServerList(String.valueOf(type), page, mActivity, new BtnServerListCallback(this, page));
    }

    public static BtnServerListFragment getInstance(int type) {
        BtnServerListFragment fragment = new BtnServerListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        // The adapter receives the type, so initArguments has to run before initView for it to get
        // the real value rather than the int default 0.
        adapter = new ServerListAdapter(mActivity, type);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swiperecyclerview;
    }

    @Override
    protected void initArguments() {
        // getInt returns 0 when no "type" key is present, for example when the fragment was not
        // built through getInstance.
        type = getArguments().getInt("type");
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Refresh resets to page 1, while load more reuses whatever page is current.
        loadData(page);
    }

}
