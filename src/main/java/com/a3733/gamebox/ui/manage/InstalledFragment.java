/*
 * Installed-apps tab with a batch-uninstall mode. onRefresh asks InstalledAdapter to reload and
 * hands it a RefreshAction; a package broadcast receiver, registered in initView and unregistered
 * in onDestroyView, triggers the same refresh when packages are added, removed, changed or
 * replaced. When the adapter reports a selection through batchDelete, the fragment enters edit
 * mode, keeps the selected package names and shows two menu items. Uninstall starts
 * PackageUtils.uninstall for each name and then leaves edit mode, which clears the adapter's
 * checks and hides the items again.
 */
package com.a3733.gamebox.ui.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BatchDeleteListener;
import com.a3733.gamebox.adapter.InstalledAdapter;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

public class InstalledFragment extends BaseRecyclerFragment implements BatchDeleteListener {

    InstalledAdapter adapter;
    /**
     * Controls only whether the two menu items are visible; setEditMode rebuilds the menu whenever
     * it changes.
     */
    private boolean editMode; // 是否处于编辑模式
    /**
     * Replaced by the list the adapter passes to batchDelete; the reference is stored, not a copy.
     */
    private List<String> selectedPackages = new ArrayList<>();  // 选中的包列表

    /**
     * Refreshes only for the four package actions that registerPackageReceiver also filters on.
     */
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

    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);
        setHasOptionsMenu(true);

        adapter = new InstalledAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);

        // Registered here and removed in onDestroyView, so each view lifetime has exactly one
        // registration.
        registerPackageReceiver();

        adapter.setOnBatchDelete(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_installed;
    }

    private void registerPackageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: URI, and without this scheme the filter would not
        // match them.
        intentFilter.addDataScheme("package");
        activity.registerReceiver(packageReceiver, intentFilter);
    }

    private void unregisterPackageReceiver() {
        activity.unregisterReceiver(packageReceiver);
    }

    /**
     * 卸载选中的应用
     */
    private void uninstallSelected() {
        // An empty selection only shows a toast and stays in edit mode.
        if (selectedPackages.size() == 0) {
            Toast.makeText(activity, "请先选中要卸载的应用！", Toast.LENGTH_SHORT).show();
            return;
        }
        for (String selectedPackage : selectedPackages) {
            // Null names are skipped, and the analytics event is logged once for each uninstall
            // that is started.
            if (selectedPackage != null) {
                PackageUtils.uninstall(activity, selectedPackage);
                AnalyticsManager.getInstance().onEvent(activity, "uninstall");
            }
        }
        // Edit mode ends right after the uninstall requests are sent; the list itself updates when
        // the receiver sees the removals.
        exitEditMode();
    }

    /**
     * 退出批量编辑模式
     */
    private void exitEditMode() {
        adapter.setIsLong(false);
        adapter.setIsShowCheckBox(false);
        // Clearing the adapter's check map ensures that the next edit mode starts with nothing
        // selected.
        adapter.getmCheckStateMap().clear();
        adapter.notifyDataSetChanged();
        setEditMode(false);
    }

    @Override
    public void onRefresh() {
        // The RefreshAction passed here reports the result of the reload to recyclerView.
        adapter.refresh(new RefreshAction(this));
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void batchDelete(boolean delete, List<String> checks) {
        if (delete) {
            setEditMode(true);
            // A call with delete false changes nothing, so it does not leave edit mode.
            this.selectedPackages = checks;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Ids 1 and 2 are the values onOptionsItemSelected switches on, so the two must stay in
        // sync.
        MenuItem batchDelete = menu.add(Menu.NONE, 1, Menu.NONE, "批量卸载");
        batchDelete.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        MenuItem exitDelete = menu.add(Menu.NONE, 2, Menu.NONE, "退出卸载");
        exitDelete.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // The menu is rebuilt by invalidateOptionsMenu, so this choice is made again on each
        // edit-mode change.
        if (editMode) {
            batchDelete.setVisible(true);
            exitDelete.setVisible(true);
        } else {
            batchDelete.setVisible(false);
            exitDelete.setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1: // 批量卸载
                uninstallSelected();
                break;
            case 2: // 退出卸载
                exitEditMode();
                break;
            default:
                break;
        }
        // The base handler still runs for ids 1 and 2 after they are handled.
        return super.onOptionsItemSelected(item);
    }

    private void setEditMode(boolean isEditMode) {
        this.editMode = isEditMode;
        // Forces onCreateOptionsMenu to run again so the items' visibility follows the new mode.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown, matching the registration in initView.
        unregisterPackageReceiver();
        super.onDestroyView();
    }
}
