/*
 * Paged news list, marked deprecated: onRefresh resets page to 1 and onLoadMore asks for the
 * current page. Each success passes the rows to NewsAdapter, advances the fragment's page counter
 * and reports whether more may follow.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

@Deprecated
public class NewsListFragment extends BaseRecyclerFragment {

    NewsAdapter adapter;

    private void loadPage(final int page) {
        // The null and "23" arguments are fixed; only page varies between requests.
        GameBoxApi.getInstance().getNewsList(null, "23", page, mActivity, new ApiCallback<JBeanNewsList>() {
            @Override
            public void onError(int code, String message) {
                recyclerView.onNg(code, message);
            }

            @Override
            public void onSuccess(JBeanNewsList result) {
                List<BeanNews> list = result.getData();
                // The flag is true only for page 1, the page a refresh asks for.
                adapter.addItems(list, page == 1);

                // Incremented only on success, so a failed page is asked for again by the next
                // load more.
                NewsListFragment.this.page++;
                // A null or empty page stops further loading, since onOk gets false.
                recyclerView.onOk(list != null && !list.isEmpty(), null);
            }
        });
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new NewsAdapter(mActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fmt_list_view;
    }

    @Override
    public void onLoadMore() {
        // page already points past the last page loaded, since each success increments it.
        loadPage(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadPage(page);
    }
}
