/*
 * A paged list of cards for one card id, shown with a GameGiftAdapter under a header that holds a
 * banner and a hot-gift section. initView sets up the banner paging, attaches the header to the
 * RecyclerView and hides both the header and the hot-gift section. onRefresh and onLoadMore both
 * go through loadCards, which hands the page number to CardListCallback. While the view exists,
 * CardEvent posts on the event bus reach CardListEventConsumer, and visibility changes are passed
 * on to the banner.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.viewpager.transforms.ZoomOutSlideTransformer;
import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.helper.CardEvent;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;

public class BtnCardListFragment extends BaseRecyclerFragment {

    /**
     * Card id from the arguments, sent as the second argument of requestCardList; the first
     * argument is always null here.
     */
    private String cardId;
    GameGiftAdapter adapter;

    private Disposable eventSubscription;

    private void loadCards(final int page) {
        GameBoxApi.getInstance().requestCardList(null, cardId, page, mActivity, new CardListCallback(this, page));
    }

    @BindView(R.id.convenientBanner)
    ConvenientBanner<BeanCard> convenientBanner;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvHotGiftTitle)
    TextView tvHotGiftTitle;
    @BindView(R.id.layoutHotGift)
    View layoutHotGift;
    /**
     * Color ints filled in by the binding. They are primitives, so unbind leaves them unchanged.
     */
    @BindColor(R.color.colorPrimaryDark)
    int colorPrimaryDark;
    @BindColor(R.color.colorControlActivated)
    int colorControlActivated;

    public static BtnCardListFragment newInstance(String id) {
        BtnCardListFragment fragment = new BtnCardListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments() {
        cardId = getArguments().getString("id");
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        adapter = new GameGiftAdapter(mActivity);
        recyclerView.setAdapter(adapter);

        // Each setter returns the banner, which is what lets these three settings chain.
        convenientBanner
                .setPageTransformer(new ZoomOutSlideTransformer(0.9f, 0.9f, 2))
                .setOffscreenPageLimit(2)
                .setPageMargin(15.0f);

        // The header is attached before it is hidden. Both it and the hot-gift section stay gone
        // until other code shows them.
        header.attachTo(recyclerView);
        header.setVisibility(View.GONE);
        layoutHotGift.setVisibility(View.GONE);

        // Released in onDestroyView, so each created view holds one CardEvent subscription.
        eventSubscription = EventBus.getDefault().toObservable(CardEvent.class).subscribe(new CardListEventConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_list;
    }

    @Override
    public void onDestroyView() {
        EventBus.unsubscribe(eventSubscription);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        loadCards(page);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 1; load-more uses the current page value unchanged.
        page = 1;
        loadCards(page);
    }

    @Override
    protected void onShownChanged(boolean shown, boolean byUser) {
        super.onShownChanged(shown, byUser);
        // The banner field is null before binding and after unbind, so visibility changes outside
        // that span are ignored.
        if (convenientBanner != null)
            convenientBanner.onShownChanged(shown);
    }
}
