package cn.melsavio.libraries.widget;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the layout around an HMRecyclerView: reloads the list from the first page.
 */
final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final HMRecyclerView recyclerView;

    RefreshListener(HMRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onRefresh() {
        if (recyclerView.loading || recyclerView.loadingListener == null) {
            // A load is already running; its end stops the spinner.
            return;
        }
        if (recyclerView.autoScrollToTop && recyclerView.getLayoutManager() != null) {
            recyclerView.scrollToPosition(0);
        }
        recyclerView.showLoading();
        recyclerView.loadingListener.onRefresh();
    }
}
