package cn.melsavio.libraries.widget;

import cn.melsavio.libraries.magic.OnRetryListener;

/**
 * Tap on the error view of an empty list: loads the list again from the first page.
 */
final class EmptyRetryListener implements OnRetryListener {

    final HMRecyclerView recyclerView;

    EmptyRetryListener(HMRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onRetry() {
        recyclerView.refresh();
    }
}
