/*
 * Shows a paged game list in the base class's recycler view, passing the type from the fragment
 * arguments to the adapter. Refresh and load-more both request games through GmGameListCallback.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class GMListFragment extends BaseRecyclerFragment {

    GameAdapter adapter;
    private int type;

    @Override
    protected void initArguments() {
        // Reads the key written by newInstance, so a fragment created without arguments fails
        // here.
        type = getArguments().getInt("type");
    }

    public static GMListFragment newInstance(int type) {
        GMListFragment fragment = new GMListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        adapter = new GameAdapter(mActivity);
        adapter.setType(type);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1.
        page = 1;
        loadPage(page);
    }

    private void loadPage(int page) {
        // The callback also gets the page, tying each response to its request.
        GameBoxApi.getInstance().getGameListByClass(null, "1", "43", page, mActivity, new GmGameListCallback(this, page));
    }

    @Override
    public void onLoadMore() {
        // Requests the current page unchanged, since this method does not advance it.
        loadPage(page);
    }
}
