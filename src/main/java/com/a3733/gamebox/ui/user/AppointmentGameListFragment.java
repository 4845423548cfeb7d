/*
 * Shows appointment games in a paged recycler view, using a GameAdapter that is set up in
 * initView. Refresh resets page to 1 and loads it, while load-more requests the current page. Each
 * request passes this fragment and the requested page number to an AppointmentListCallback, which
 * handles the reply.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class AppointmentGameListFragment extends BaseRecyclerFragment {
    GameAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_list;
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        // recyclerView is used only after super.initView has run.
        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initArguments() {

    }

    @Override
    public void onRefresh() {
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
        // The page is passed to the callback by value, so it still refers to the page asked for
        // even if the page field changes before the reply arrives.
        GameBoxApi.getInstance().requestAppointmentGames(page, activity, new AppointmentListCallback(this, page));
    }
}
