package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One results tab. Type "101" lists gifts and any other type lists games. Only the matching
 * adapter is created; the other stays null.
 */
public class SearchResultFragment extends BaseRecyclerFragment {

    GameAdapter gameAdapter;
    GameGiftAdapter giftAdapter;

    String type;

    boolean loadOnShow;

    private Disposable busSubscription;
    private SearchActivity searchActivity;

    public static SearchResultFragment newInstance(String type) {
        SearchResultFragment fmt = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fmt.setArguments(args);
        return fmt;
    }

    @Override
    protected void initArguments() {
        // Works only when hosted in SearchActivity, because the cast throws otherwise. The keyword
        // is read directly from that activity's box.
        searchActivity = (SearchActivity) context;

        type = getArguments().getString("type");
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        switch (type) {
            case "101":
                giftAdapter = new GameGiftAdapter(mActivity);
                recyclerView.setAdapter(giftAdapter);
                break;
            default:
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
     * Nothing loads on first show; results come only from a search event or a pull refresh.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void onDestroyView() {
        EventBus.unsubscribe(busSubscription);
        super.onDestroyView();
    }

    /**
     * loadMoreSize values sent as given: "1" from a search, "4" from a pull refresh, "5" for the
     * next page, "6" when shown with a pending load.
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
        requestPage(page, loadMoreSize);
    }

    private void requestPage(final int loadPage, final String loadMoreSize) {
        // Every request clears the pending load-on-show flag.
        loadOnShow = false;
        final String keyword = textOf(searchActivity.etSearch);
        if ("101".equals(type)) {
            // 礼包
            GameBoxApi.getInstance().searchCards(keyword, loadMoreSize, loadPage, mActivity, new ApiCallback<JBeanCardList>() {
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
        // 游戏
        GameBoxApi.getInstance().search(type, keyword, loadMoreSize, loadPage, mActivity, new ApiCallback<JBeanGameList>() {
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
