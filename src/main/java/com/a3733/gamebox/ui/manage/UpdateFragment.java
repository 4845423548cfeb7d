/*
 * The tab re-runs its check whenever the package receiver sees a package added, removed, changed
 * or replaced; the receiver is registered in initArguments and unregistered in onDestroyView.
 * checkUpdates does not call the server when no packages qualify and ends the refresh locally.
 * Otherwise GameBoxApi sends the list, and UpdateListener fills the adapter or reports the error.
 */
package com.a3733.gamebox.ui.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.util.InstalledPackage;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpdateAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * Update tab: sends the packages from PackageUtils.getUpdatePackages to the server and lists the
 * games it returns.
 */
public class UpdateFragment extends BaseRecyclerFragment {

    UpdateAdapter adapter;

    private BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)
                    || Intent.ACTION_PACKAGE_REMOVED.equals(action)
                    || Intent.ACTION_PACKAGE_CHANGED.equals(action)
                    || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
                onRefresh();
            }
        }
    };

    @Override
    protected void initArguments() {
        // Registered in initArguments, before the view exists, while its matching removal is in
        // onDestroyView.
        registerPackageReceiver();
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        adapter = new UpdateAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update;
    }

    @Override
    public void onDestroyView() {
        unregisterPackageReceiver();
        super.onDestroyView();
    }

    private void registerPackageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intentFilter.addDataScheme("package");
        activity.registerReceiver(packageReceiver, intentFilter);
    }

    private void unregisterPackageReceiver() {
        activity.unregisterReceiver(packageReceiver);
    }


    private void checkUpdates() {
        List<InstalledPackage> packages = PackageUtils.getUpdatePackages(activity);

        // With 0 packages no request is made, and the empty tip and end of the refresh are handled
        // here rather than by UpdateListener.
        if (packages.isEmpty()) {
            emptyLayout.onOk(true, getString(R.string.empty_tip));
            // Stops the pull-to-refresh spinner directly, since no callback will arrive to do it.
            refreshLayout.setRefreshing(false);
        } else {
            // A new UpdateListener is made for each check, and the results reach the adapter only
            // through it.
            GameBoxApi.getInstance().checkUpdate(packages, activity, new UpdateListener(this));
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and package broadcasts both re-run the full check.
        checkUpdates();
    }

    @Override
    public void onLoadMore() {

    }
}
