package cn.melsavio.libraries.widget;

import cn.melsavio.libraries.magic.OnRetryListener;

/**
 * Tap on the adapter's "load failed" footer: asks again for the page that failed.
 */
final class AdapterRetryListener implements OnRetryListener {

    final HMRecyclerView recyclerView;

    AdapterRetryListener(HMRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onRetry() {
        if (recyclerView.loading || recyclerView.loadingListener == null) {
            return;
        }
        recyclerView.showLoading();
        recyclerView.loadingListener.onLoadMore();
    }
}
