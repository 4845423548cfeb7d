/*
 * Shows the paged list of new games inside the index pager: refresh restarts at page 1, load more
 * asks for the current page, and each response goes to a callback given the page it requested. The
 * parent fragment calls click to replay a tap, and calls smoothToTop before animating its slide.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameNewGameRecommendAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class TabNewGameRecommendFragment extends BaseRecyclerFragment {

    @BindView(R.id.tvAddDate)
    TextView tvAddDate;

    GameNewGameRecommendAdapter adapter;

    @Override
    protected void initArguments() {

    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        adapter = new GameNewGameRecommendAdapter(activity);
        recyclerView.setAdapter(adapter);

        // The date label from the layout is always hidden here.
        tvAddDate.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return 2131427467;
    }

    public void click(float x, float y) {
        // x and y must be in the list's coordinate space; a point between rows or outside them
        // finds no child and nothing happens.
        View childView = recyclerView.findChildViewUnder(x, y);
        if (childView != null) {
            childView.performClick();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadPage(page);
    }

    @Override
    public void onLoadMore() {
        loadPage(page);
    }

    private void loadPage(int page) {
        GameBoxApi.getService()
                .getNewGameList(page, activity, new RecommendLoadCallback(this, page));
    }

    public void smoothToTop() {
        if (recyclerView != null) {
            // Jumps to the first row without animation, and does nothing when called before the
            // list exists.
            recyclerView.scrollToPosition(0);
        }
    }

}
