/*
 * Paged list of new games. Refresh sets the page to 1, and both refresh and load-more send the
 * current page to getNewGameList with a TabNewGameCallback that knows the page. smoothToTop and
 * click let other code jump the list to its top or tap whichever row is under a point.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class TabNewGameFragment extends BaseRecyclerFragment {

    @BindView(R.id.tv_add_date)
    TextView tvAddDate;
    @BindView(R.id.layout_add_date)
    View layoutAddDate;

    GameNewGameAdapter adapter;

    @Override
    protected void initArguments() {
    }

    @Override
    protected int getLayoutId() {
        return 2131427467;
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        adapter = new GameNewGameAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The add-date text starts hidden; layoutAddDate is left as the layout defines it.
        tvAddDate.setVisibility(View.GONE);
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
        GameBoxApi.getInstance().getNewGameList( page, activity, new TabNewGameCallback(this, page));
    }

    public void smoothToTop() {
        if (recyclerView != null) {
            // scrollToPosition jumps straight to row 0 without animating.
            recyclerView.scrollToPosition(0);
        }
    }

    public void click(float x, float y) {
        // x and y are in the list's own coordinates; if no row is there, nothing happens.
        View child = recyclerView.findChildViewUnder(x, y);
        if (child != null) {
            child.performClick();
        }
    }

}
