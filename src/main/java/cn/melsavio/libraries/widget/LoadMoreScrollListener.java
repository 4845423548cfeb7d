package cn.melsavio.libraries.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down to within a few rows of its end.
 */
final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many rows before the end the next page is requested.
     */
    private static final int PRELOAD_ROWS = 2;

    final HMRecyclerView recyclerView;

    LoadMoreScrollListener(HMRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        // Only a downward scroll with paging on, no load running and a listener set.
        if (dy <= 0 || !recyclerView.loadMoreEnabled || recyclerView.loading
                || recyclerView.loadingListener == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        if (recyclerView.isLastItemVisible(PRELOAD_ROWS)) {
            recyclerView.showLoading();
            recyclerView.loadingListener.onLoadMore();
        }
    }
}
