/*
 * Paged server list filtered by an int type that travels in the fragment arguments. initArguments
 * reads the type once. Each request turns it into a string and sends it with the page to
 * getServerList, and a ServerListCallback built with this fragment and the page handles the reply.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class ServerListFragment extends BaseRecyclerFragment {

    private int type;
    ServerListAdapter serverAdapter;

    public static ServerListFragment newInstance(int type) {

        ServerListFragment fragment = new ServerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        // If the bundle has no "type" key, getInt returns 0 and that becomes the filter.
        type = getArguments().getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return 2131427495;
    }

    @Override
    protected void initView(View view, ViewGroup viewGroup, Bundle bundle) {
        super.initView(view, viewGroup, bundle);

        serverAdapter = new ServerListAdapter(activity);
        recyclerView.setAdapter(serverAdapter);
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1; onLoadMore reuses whatever page holds.
        page = 1;
        loadData(page);
    }

    private void loadData(int page) {
        // String.valueOf turns type 2 into "2"; the first two filter slots are sent as null.
        GameBoxApi.getInstance().getServerList(null, null, String.valueOf(type), page, activity, new ServerListCallback(this, page));
    }
}
