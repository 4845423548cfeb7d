/*
 * Fragment that lists the user's appointment games in a recycler view backed by a game adapter.
 * Refresh resets the inherited page counter to 1 and requests that page. Load-more requests
 * whatever page the counter currently holds. AppointmentListCallback receives each result along
 * with the page number it was asked for.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class AppointmentGameListFragment extends BaseRecyclerFragment {

    GameAdapter adapter;

    private void loadAppointments(final int page) {
        GameBoxApi.getInstance().requestAppointmentGames(page, activity, new AppointmentListCallback(this, page));
    }

    @Override
    protected void initActivity() {

    }

    @Override
    protected int getLayoutId() {
        return 2130968706;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadAppointments(page);
    }

    @Override
    public void onRefresh() {
        // The page is reset before loading, so both the request and its callback see page 1.
        page = 1;
        loadAppointments(page);
    }
}
