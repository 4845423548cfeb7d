package cn.melsavio.libraries.base;

import android.view.View;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.LoadingListener;

/**
 * Fragment holding a paged list: R.id.recyclerView (HMRecyclerView), and optionally
 * R.id.swipeRefreshLayout and R.id.emptyLayout, wired together. The first time the page is shown
 * the list is refreshed (see isAutoRefreshFirstTime). Subclasses load page "page" in onRefresh()
 * and onLoadMore(), and report the result with recyclerView.onOk(...) or recyclerView.onNg(...).
 */
public abstract class HMBaseRecyclerFragment extends HMBaseFragment implements LoadingListener {

    public HMRecyclerView recyclerView;
    public HMEmptyLayout emptyLayout;
    public HMSwipeRefreshLayout refreshLayout;
    /**
     * The page to request next; 1 is the first page.
     */
    public int page = 1;

    @Override
    void onViewsBound(View rootView) {
        View rv = rootView.findViewById(R.id.recyclerView);
        if (rv instanceof HMRecyclerView) {
            recyclerView = (HMRecyclerView) rv;
        }
        View empty = rootView.findViewById(R.id.emptyLayout);
        if (empty instanceof HMEmptyLayout) {
            emptyLayout = (HMEmptyLayout) empty;
        }
        View refresh = rootView.findViewById(R.id.swipeRefreshLayout);
        if (refresh instanceof HMSwipeRefreshLayout) {
            refreshLayout = (HMSwipeRefreshLayout) refresh;
        }
        if (recyclerView != null) {
            recyclerView.attach(refreshLayout, emptyLayout, null);
            recyclerView.setOnLoadingListener(this);
        }
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
        if (isShown && isFirst && isAutoRefreshFirstTime() && recyclerView != null) {
            recyclerView.refresh();
        }
    }

    /**
     * Whether the list loads by itself the first time the page is shown.
     */
    public boolean isAutoRefreshFirstTime() {
        return true;
    }

    @Override
    public abstract void onRefresh();

    @Override
    public abstract void onLoadMore();
}
