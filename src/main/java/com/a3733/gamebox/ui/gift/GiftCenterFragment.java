/*
 * Shows one paged list of gift-center games in the recycler provided by the base class, with
 * childType choosing which list. newInstance stores the type in the arguments, initArguments reads
 * it back, and requestList asks the API for the current page of that type. A refresh resets page
 * to 1 before requesting. A load-more reuses the current page number, which the success callback
 * advances after each page is added.
 */
package com.a3733.gamebox.ui.gift;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.adapter.GiftCenterAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGitfCenter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;

import java.util.List;

public class GiftCenterFragment extends BaseRecyclerFragment {

    /**
     * These values go to the API unchanged as childType. The activity creates one fragment per
     * value.
     */
    public static final int TAB_FREE = 2;
    public static final int TAB_RECHARGE = 1;

    public GiftCenterAdapter adapter;
    public int childType;

    public static GiftCenterFragment newInstance(int childType) {
        GiftCenterFragment fragment = new GiftCenterFragment();
        Bundle args = new Bundle();
        args.putInt("child_Type", childType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131427562;
    }

    /**
     * 读取Fragment的arguments参数
     */
    @Override
    public void initArguments() {
        // If the argument is absent, the fragment falls back to the recharge list.
        childType = getArguments().getInt("child_Type", TAB_RECHARGE);
    }

    @Override
    public void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new GiftCenterAdapter(activity);
        recyclerView.setAdapter(adapter);
        rootView.setBackgroundColor(0xffffc014);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        requestList();
    }

    public final void requestList() {
        GameBoxApi.getInstance().getGiftCenterList(childType, page, activity, new ApiCallback<JBeanGitfCenter>() {
            @Override
            public void onSuccess(JBeanGitfCenter data) {
                List<BeanGame> beans = data.getData().getList();
                // The second argument is true only when this is page 1, which is the request right
                // after a refresh. The page number then becomes 2, so the next load-more asks for
                // page 2.
                adapter.addItems(beans, page == 1);
                recyclerView.onOk(beans.size() > 0, null);
                // page advances only on success, so after an error the next load-more retries the
                // same page.
                page++;
            }

            @Override
            public void onError(int err, String msg) {
                // The null check skips the error report when the callback arrives and recyclerView
                // is null.
                if (recyclerView != null) {
                    recyclerView.onNg(err, msg);
                }
            }
        });
    }

}
