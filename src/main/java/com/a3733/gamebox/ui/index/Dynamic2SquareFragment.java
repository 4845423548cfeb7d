/*
 * Lists square posts page by page. A refresh restarts at page 1, load-more asks for the inherited
 * page counter, and Dynamic2SquareCallback advances that counter after each successful page.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.Dynamic2SquareAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * 广场: everybody's posts, newest first.
 */
public class Dynamic2SquareFragment extends BaseRecyclerFragment {

    Dynamic2SquareAdapter adapter;

    public static Dynamic2SquareFragment newInstance() {
        Dynamic2SquareFragment fragment = new Dynamic2SquareFragment();
        // An empty Bundle is enough, as the fragment reads no arguments.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initArguments() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void initView(View view, ViewGroup viewGroup, Bundle bundle) {
        super.initView(view, viewGroup, bundle);
        // The adapter is attached once the base view setup has run, and every later page goes into
        // it.
        adapter = new Dynamic2SquareAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(page);
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    private void loadData(int page) {
        // The callback keeps the requested page, so each reply is handled as the page it asked
        // for.
        GameBoxApi.getInstance().getSquareDynamics(page, activity, new Dynamic2SquareCallback(this, page));
    }
}
