package cn.melsavio.libraries.widget;

/**
 * Told by HMRecyclerView when the list should be loaded from the first page or extended by the
 * next one.
 */
public interface LoadingListener {
    void onRefresh();

    void onLoadMore();
}
