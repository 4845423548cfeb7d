/*
 * Lists installed apps and keeps the list current by listening for package broadcasts. initView
 * attaches the adapter and registers an InstalledReceiver, and onDestroyView unregisters it, so
 * the receiver's lifetime follows the fragment's view. A refresh asks the adapter to rebuild the
 * whole list, passing in a MyInstalledEmptyAction, so there is no paging.
 */
package com.a3733.gamebox.ui.user;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyInstalledAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class MyInstalledFragment extends BaseRecyclerFragment {

    MyInstalledAdapter installedAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler;
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);

        installedAdapter = new MyInstalledAdapter(mActivity);
        recyclerView.setAdapter(installedAdapter);
        // setPaddingTop is an HMRecyclerView method, and it is given 5 here.
        recyclerView.setPaddingTop(5);

        // Each registration here is matched by the unregister call in onDestroyView. Registering
        // without that pairing would leak the receiver.
        registerPackageReceiver();
    }

    private void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: data URI. An IntentFilter with no data scheme
        // matches only intents that have no data, so without this line none of the three actions
        // would be delivered.
        filter.addDataScheme("package");
        context.registerReceiver(packageReceiver, filter);
    }

    private void unregisterPackageReceiver() {
        context.unregisterReceiver(packageReceiver);
    }

    @Override
    public void onDestroyView() {
        unregisterPackageReceiver();
        super.onDestroyView();
    }

    /**
     * This field is initialised when the fragment is constructed, so it already exists when
     * initView registers it.
     */
    private BroadcastReceiver packageReceiver = new InstalledReceiver(this);


    @Override
    public void onRefresh() {
        // Rebuilds the whole list through the adapter instead of fetching a page.
        installedAdapter.refresh(new MyInstalledEmptyAction(this));
    }

    @Override
    public void onLoadMore() {
        // 不需要加载更多
    }

}
