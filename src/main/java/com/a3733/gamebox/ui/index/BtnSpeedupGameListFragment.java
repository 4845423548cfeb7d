/*
 * Paged game list for one speed-up tab, filtered by the type from its arguments and by the size
 * currently chosen in BtnSpeedupGameListActivity. Each load copies the activity's size id into
 * sizeId. Each time the page becomes visible that copy is compared with the activity's current
 * value, so a size change made while the page was hidden causes a clear and a reload from page 1.
 * While the view exists, the fragment also listens for string events on the shared EventBus.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;

public class BtnSpeedupGameListFragment extends BaseRecyclerFragment {

    /**
     * Taken from getActivity in initView, so the fragment must be hosted by
     * BtnSpeedupGameListActivity.
     */
    private BtnSpeedupGameListActivity activity;
    private String type;
    /**
     * Size id used by the last request. It is null only until the first load, because getSizeId
     * never returns null.
     */
    private String sizeId;
    GameAdapter adapter;
    private Disposable subscription;

    private void loadData(int page) {
        sizeId = activity.getSizeId();
        // type may be null for the single default page.
        GameBoxApi.getInstance().getSpeedupGameList(page, type, sizeId, mActivity, new SpeedupGameListCallback(this, page));
    }

    public static BtnSpeedupGameListFragment newInstance(String type) {
        BtnSpeedupGameListFragment fragment = new BtnSpeedupGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        type = getArguments().getString("type");
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        activity = (BtnSpeedupGameListActivity) getActivity();
        adapter = new GameAdapter(mActivity);
        recyclerView.setAdapter(adapter);
        subscription = EventBus.getInstance().toObservable(String.class).subscribe(new SpeedupEventConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_btn_gamelist;
    }

    @Override
    public void onDestroyView() {
        // Ends the event subscription made in initView.
        EventBus.dispose(subscription);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        loadData(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(page);
    }

    @Override
    protected void onShownChanged(boolean shown, boolean lazy) {
        super.onShownChanged(shown, lazy);
        if (shown) {
            // reload when the size filter chosen in the activity has changed
            if (sizeId == null || !sizeId.equals(activity.getSizeId())) {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }
}
