package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

/**
 * A paged list from requestAppointmentGames, shown with a GameAdapter.
 */
public class AppointmentGameListFragment extends BaseRecyclerFragment {
    GameAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_list;
    }

    @Override
    protected void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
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
        // The callback is given the page that was requested.
        GameBoxApi.getInstance().requestAppointmentGames(page, activity, new AppointmentListCallback(this, page));
    }
}
