/*
 * One page of the BT game list, hosted inside BtnBtGameListActivity. Each request combines the
 * activity's current type and size filter with this fragment's own category id and sort order from
 * its arguments. Results go to BtGameListCallback along with the page number, and a GameAdapter
 * shows them. When the page becomes visible, it compares the filter it last requested with the
 * activity's current one and reloads from page 1 on any difference.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import cn.melsavio.libraries.magic.EventBus;

import io.reactivex.disposables.Disposable;

public class BtnBtGameListFragment extends BaseRecyclerFragment {

    private String categoryId;
    private String orderBy;
    private BtnBtGameListActivity activity;
    /**
     * typeId and sizeId hold the filter used by the last request; onShownChanged compares them to
     * spot changes.
     */
    private String typeId;
    private String sizeId;

    GameAdapter adapter;

    private Disposable eventSubscription;

    private void loadGames(final int page) {

        // The filter is read at request time rather than cached at creation, so a filter change in
        // the activity applies to the next load.
        typeId = activity.getTypeId();
        sizeId = activity.getSizeId();

        GameBoxApi.getInstance().requestGameList(typeId, orderBy, categoryId, sizeId, page, mActivity, new BtGameListCallback(this, page));
    }


    public static BtnBtGameListFragment newInstance(String id, String order) {
        BtnBtGameListFragment fragment = new BtnBtGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        categoryId = getArguments().getString("id");
        orderBy = getArguments().getString("order");
        // The host must be a BtnBtGameListActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (BtnBtGameListActivity) context;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameAdapter(mActivity);
        recyclerView.setAdapter(adapter);

        // Subscribes to String events for the life of this view; onDestroyView releases the
        // subscription.
        eventSubscription = EventBus.getDefault().toObservable(String.class).subscribe(new BtGameListEventConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gm_list;
    }

    @Override
    public void onDestroyView() {
        EventBus.unsubscribe(eventSubscription);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        loadGames(page);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, while onLoadMore sends whatever value page currently
        // holds.
        page = 1;
        loadGames(page);
    }

    @Override
    protected void onShownChanged(boolean shown, boolean byUser) {
        super.onShownChanged(shown, byUser);
        // reload when the activity's type or size filter changed since the last request
        if (shown
                && (isEmpty(typeId) || !typeId.equals(activity.getTypeId())
                || (sizeId == null ? activity.getSizeId() != null : !sizeId.equals(activity.getSizeId())))) {
            // Example: the last request used type "3" and the activity now has "5", so the old
            // rows are cleared and page 1 is fetched. An empty typeId forces this reload every
            // time the page is shown.
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

}
