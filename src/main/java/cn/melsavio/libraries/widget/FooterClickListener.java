package cn.melsavio.libraries.widget;

import android.view.View;

/**
 * Tap on the "load more" footer placed under an HMRecyclerView: asks for the next page.
 */
final class FooterClickListener implements View.OnClickListener {

    final HMRecyclerView recyclerView;

    FooterClickListener(HMRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        if (!recyclerView.loadMoreEnabled || recyclerView.loading || recyclerView.loadingListener == null) {
            return;
        }
        recyclerView.showLoading();
        recyclerView.loadingListener.onLoadMore();
    }
}
