/*
 * One page of the crack game list, hosted in BtnCrackGameListActivity. Each page request joins the
 * activity's current type and size filter with this fragment's category id and sort order, and the
 * result goes to CrackGameListCallback with the page number. A GameCrackAdapter shows the rows.
 * When the page is shown again and the activity's filter differs from the one last requested, it
 * clears the rows and reloads from page 1.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameCrackAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import cn.melsavio.libraries.magic.EventBus;

import io.reactivex.disposables.Disposable;

public class BtnCrackGameListFragment extends BaseRecyclerFragment {

    private String categoryId;
    private String orderBy;
    private BtnCrackGameListActivity activity;
    /**
     * typeId and sizeId record the filter of the last request so onShownChanged can detect a
     * change.
     */
    private String typeId;
    private String sizeId;

    GameCrackAdapter adapter;

    private Disposable eventSubscription;

    private void loadGames(final int page) {

        // The filter is read fresh on every load, so a change in the activity applies to the next
        // page request.
        typeId = activity.getTypeId();
        sizeId = activity.getSizeId();

        GameBoxApi.getInstance().requestGameList(typeId, orderBy, categoryId, sizeId, page, mActivity, new CrackGameListCallback(this, page));
    }


    public static BtnCrackGameListFragment newInstance(String id, String order) {
        BtnCrackGameListFragment fragment = new BtnCrackGameListFragment();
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
        // The cast throws ClassCastException if the host is not a BtnCrackGameListActivity.
        activity = (BtnCrackGameListActivity) context;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameCrackAdapter(mActivity);
        recyclerView.setAdapter(adapter);

        // String events are consumed while this view exists; onDestroyView unsubscribes.
        eventSubscription = EventBus.getDefault().toObservable(String.class).subscribe(new CrackGameListEventConsumer(this));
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
        // Refresh always starts from page 1; onLoadMore passes page as it stands.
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
            // Example: the last request had size id null and the activity now returns "2", so the
            // list is cleared and page 1 reloads. An empty typeId reloads every time the page is
            // shown.
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }

}
