package cn.melsavio.libraries.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.LoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity holding a paged list: R.id.recyclerView (HMRecyclerView), and optionally
 * R.id.swipeRefreshLayout and R.id.emptyLayout, wired together. Once onCreate has finished the
 * list is refreshed (see isAutoRefreshFirstTime). Subclasses load page "page" in onRefresh() and
 * onLoadMore(), and report the result with recyclerView.onOk(...) or recyclerView.onNg(...).
 */
public abstract class HMBaseRecyclerActivity extends HMBaseActivity implements LoadingListener {

    public HMRecyclerView recyclerView;
    public HMEmptyLayout emptyLayout;
    public HMSwipeRefreshLayout refreshLayout;
    /**
     * The page to request next; 1 is the first page.
     */
    public int page = 1;
    /**
     * Items the screen keeps outside its adapter; cleared before a forced reload.
     */
    protected final List<Object> dataList = new ArrayList<>();

    @Override
    void onViewsBound() {
        View rv = findViewById(R.id.recyclerView);
        if (rv instanceof HMRecyclerView) {
            recyclerView = (HMRecyclerView) rv;
        }
        View empty = findViewById(R.id.emptyLayout);
        if (empty instanceof HMEmptyLayout) {
            emptyLayout = (HMEmptyLayout) empty;
        }
        View refresh = findViewById(R.id.swipeRefreshLayout);
        if (refresh instanceof HMSwipeRefreshLayout) {
            refreshLayout = (HMSwipeRefreshLayout) refresh;
        }
        if (recyclerView != null) {
            recyclerView.attach(refreshLayout, emptyLayout, null);
            recyclerView.setOnLoadingListener(this);
        }
    }

    /**
     * Runs after the subclass's onCreate, so its adapter is in place before the first load.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isAutoRefreshFirstTime() && recyclerView != null && !isFinishing()) {
            recyclerView.refresh();
        }
    }

    /**
     * Whether the list loads by itself when the screen opens.
     */
    public boolean isAutoRefreshFirstTime() {
        return true;
    }

    @Override
    public abstract void onRefresh();

    @Override
    public abstract void onLoadMore();
}
