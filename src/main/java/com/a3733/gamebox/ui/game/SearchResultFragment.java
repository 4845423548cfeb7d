package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One results tab. Types "101" (SearchActivity) and "3" (SearchResultActivity) list gifts, "2"
 * lists news and any other type lists games. Only the matching adapter is created; the others
 * stay null. The keyword is read from the host's search box.
 */
public class SearchResultFragment extends BaseRecyclerFragment {

    GameAdapter gameAdapter;
    GameGiftAdapter giftAdapter;
    NewsAdapter newsAdapter;

    /**
     * Rows asked for per page.
     */
    static final String PAGE_SIZE = "20";

    String type;

    boolean loadOnShow;

    private Disposable busSubscription;
    /**
     * The host's search box: SearchActivity's, or SearchResultActivity's, which already holds the
     * query when its tabs are first shown.
     */
    private EditText searchBox;
    private boolean inResultScreen;

    public static SearchResultFragment newInstance(String type) {
        SearchResultFragment fmt = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fmt.setArguments(args);
        return fmt;
    }

    @Override
    protected void initArguments() {
        // The keyword is read directly from the host activity's box.
        if (context instanceof SearchResultActivity) {
            inResultScreen = true;
            searchBox = ((SearchResultActivity) context).etSearch;
        } else {
            searchBox = ((SearchActivity) context).etSearch;
        }

        type = getArguments().getString("type");
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        if (isGiftType()) {
            giftAdapter = new GameGiftAdapter(mActivity);
            recyclerView.setAdapter(giftAdapter);
        } else if ("2".equals(type)) {
            newsAdapter = new NewsAdapter(mActivity);
            recyclerView.setAdapter(newsAdapter);
        } else {
            gameAdapter = new GameAdapter(mActivity);
            recyclerView.setAdapter(gameAdapter);
        }

        // Every tab reacts to each SearchEvent, so a search reloads hidden tabs too. The
        // subscription is released in onDestroyView.
        busSubscription = EventBus.getDefault().toObservable(SearchEvent.class).subscribe(new Consumer<SearchEvent>() {
            @Override
            public void accept(SearchEvent searchEvent) throws Exception {
                refresh(searchEvent.size);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fmt_list_view;
    }

    /**
     * In SearchActivity nothing loads on first show; results come only from a search event or a
     * pull refresh. SearchResultActivity's tabs load their results for its query when first shown.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return inResultScreen;
    }

    private boolean isGiftType() {
        return "101".equals(type) || "3".equals(type);
    }

    @Override
    public void onDestroyView() {
        EventBus.unsubscribe(busSubscription);
        super.onDestroyView();
    }

    /**
     * loadMoreSize tells why a page is loaded: "1" from a search, "4" from a pull refresh, "5" for
     * the next page, "6" when shown with a pending load.
     */
    @Override
    public void onLoadMore() {
        requestPage(page, "5");
    }

    @Override
    public void onRefresh() {
        refresh("4");
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean reset) {
        super.onShownChanged(isShown, reset);
        if (isShown && loadOnShow) {
            refresh("6");
        }
    }

    /**
     * Resets to page 1 and empties whichever adapter exists before sending the request.
     */
    private void refresh(String loadMoreSize) {
        page = 1;
        if (emptyLayout != null) {
            emptyLayout.startLoading(true);
        }
        if (gameAdapter != null) {
            gameAdapter.clear();
        }
        if (giftAdapter != null) {
            giftAdapter.clear();
        }
        if (newsAdapter != null) {
            newsAdapter.clear();
        }
        requestPage(page, loadMoreSize);
    }

    private void requestPage(final int loadPage, final String loadMoreSize) {
        // Every request clears the pending load-on-show flag.
        loadOnShow = false;
        final String keyword = textOf(searchBox);
        if (isGiftType()) {
            // 礼包
            GameBoxApi.getInstance().searchCards(keyword, PAGE_SIZE, loadPage, mActivity, new ApiCallback<JBeanCardList>() {
                @Override
                public void onError(int code, String message) {
                    recyclerView.onNg(code, message);
                }

                @Override
                public void onSuccess(JBeanCardList result) {
                    List<BeanCard> list = result.getData() == null ? null : result.getData().getList();
                    giftAdapter.addItems(list, loadPage == 1);
                    // page advances only after success, so a failed page is retried with the
                    // same number.
                    page++;
                    recyclerView.onOk(list != null && !list.isEmpty(), null);
                }
            });
            return;
        }
        if ("2".equals(type)) {
            // 资讯: news of the games whose title holds the keyword
            GameBoxApi.getInstance().getNewsList(keyword, null, loadPage, mActivity, new ApiCallback<JBeanNewsList>() {
                @Override
                public void onError(int code, String message) {
                    recyclerView.onNg(code, message);
                }

                @Override
                public void onSuccess(JBeanNewsList result) {
                    List<BeanNews> list = result.getData();
                    newsAdapter.addItems(list, loadPage == 1);
                    page++;
                    recyclerView.onOk(list != null && !list.isEmpty(), null);
                }
            });
            return;
        }
        // 游戏
        GameBoxApi.getInstance().search(type, keyword, PAGE_SIZE, loadPage, mActivity, new ApiCallback<JBeanGameList>() {
            @Override
            public void onError(int code, String message) {
                recyclerView.onNg(code, message);
            }

            @Override
            public void onSuccess(JBeanGameList result) {
                List<BeanGame> list = result.getData() == null ? null : result.getData().getList();
                gameAdapter.addItems(list, loadPage == 1);
                page++;
                recyclerView.onOk(list != null && !list.isEmpty(), null);
            }
        });
    }
}
