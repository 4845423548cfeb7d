/*
 * Handles one page of subscribed games for either of two fragments. The constructor that is chosen
 * records which adapter to fill. Only the MySubscribeGameFragment constructor also sets
 * mySubscribe, which turns on the notice header.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * One page of subscribed games, for the user's own list (with the notice header) and for the
 * subscribe list.
 */
class SubscribeGameCallback extends ApiCallback<JBeanGameList> {

    final HMBaseRecyclerFragment fragment;
    final HMBaseAdapter<BeanGame> adapter;
    /**
     * Non-null only when built for MySubscribeGameFragment.
     */
    final MySubscribeGameFragment mySubscribe;
    final int page;

    SubscribeGameCallback(MySubscribeGameFragment fragment, int page) {
        this.fragment = fragment;
        this.adapter = fragment.subscribeAdapter;
        this.mySubscribe = fragment;
        this.page = page;
    }

    SubscribeGameCallback(SubscribeGameListFragment fragment, int page) {
        this.fragment = fragment;
        this.adapter = fragment.adapter;
        this.mySubscribe = null;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanGameList data) {
        List<BeanGame> list = data.getData() == null ? null : data.getData().getList();
        // No list means no items are added and the page counter stays, so the same page is asked
        // for again.
        if (list == null) {
            fragment.recyclerView.onOk(false, data.getMsg());
            return;
        }
        if (mySubscribe != null && page == 1) {
            // getData() is non-null here because list came from it.
            String notice = data.getData().getNotice();
            boolean hasNotice = notice != null && !notice.isEmpty();
            // Only on page 1: a notice "x" shows the header with that text, while a null or empty
            // notice hides it and leaves tvNotice as it was.
            mySubscribe.header.setVisibility(hasNotice ? View.VISIBLE : View.GONE);
            if (hasNotice) {
                mySubscribe.tvNotice.setText(notice);
            }
        }
        adapter.addItems(list, page == 1);
        // Answering page 2 sets the next page to 3.
        fragment.page = page + 1;
        fragment.recyclerView.onOk(list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
