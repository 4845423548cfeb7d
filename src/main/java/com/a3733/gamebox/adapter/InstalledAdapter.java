/*
 * Lists the device's installed packages in a RecyclerView and manages the checkbox selection used
 * for batch deletion. refresh loads the package list off the main thread and hands it back on the
 * main thread. onBindViewHolder fills each row from the package manager and the APK file, and
 * restores the row's check state from checkStateMap. Toggling a row changes checkStateMap, then
 * collectSelectedPackages rebuilds the selected package names and passes them to the batch-delete
 * listener while checkboxes are shown.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.util.FormatUtils;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstalledAdapter extends RecyclerView.Adapter<InstalledAdapter$ViewHolder> {

    Activity activity;
    List<PackageInfo> installedPackages = new ArrayList<>();
    boolean isLong;

    private PackageManager packageManager;
    public BatchDeleteListener mIBatchDelete;

    boolean checkBoxVisible;

    /**
     * Keys are adapter positions, not package names, so every key must still be a valid index into
     * installedPackages when collectSelectedPackages runs. Only true is ever stored here;
     * unchecking removes the key.
     */
    Map<Integer, Boolean> checkStateMap = new HashMap<>();
    private List<String> selectedPackageNames = new ArrayList<>();

    public InstalledAdapter(Activity activity) {
        this.activity = activity;
        packageManager = activity.getPackageManager();
    }

    /**
     * The list is built on an io thread and delivered on the main thread. Errors go to RxJava's
     * default error consumer, and the action runs only on completion, not after an error.
     */
    public void refresh(Action action) {
        Observable.create(new InstalledListSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InstalledListConsumer(this), Functions.ERROR_CONSUMER, action);
    }

    @Override
    public InstalledAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_game, parent, false);
        return new InstalledAdapter$ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(InstalledAdapter$ViewHolder holder, int position) {
        PackageInfo packageInfo = installedPackages.get(position);
        Drawable drawable = packageManager.getApplicationIcon(packageInfo.applicationInfo);
        holder.ivGameIcon.setImageDrawable(drawable);

        CharSequence label = packageManager.getApplicationLabel(packageInfo.applicationInfo);
        holder.tvGameName.setText(label);

        holder.tvInfo1.setText(packageInfo.packageName);
        holder.tvInfo2.setText(PackageUtils.getVersionName(activity, packageInfo.packageName));
        // The size is the byte length of the APK at publicSourceDir. File.length gives 0 when that
        // file cannot be read.
        String size = FormatUtils.formatSize(new File(packageInfo.applicationInfo.publicSourceDir).length());
        holder.tvInfo3.setText(size);

        if (checkBoxVisible) {
            holder.cbUserToDelete.setVisibility(View.VISIBLE);
        } else {
            holder.cbUserToDelete.setVisibility(View.GONE);
        }

        holder.btnUninstall.setOnClickListener(new UninstallClickListener(this, packageInfo));

        // This listener is set before the restore step below, so the setChecked calls there reach
        // it whenever a recycled box changes state.
        holder.cbUserToDelete.setOnCheckedChangeListener(new CheckChangedListener(this, position));

        // A recycled holder keeps the last row's check state, so the box is reset from
        // checkStateMap for this position on every bind.
        if (checkStateMap != null && checkStateMap.containsKey(position)) {
            holder.cbUserToDelete.setChecked(true); // 设置CheckBox选中
        } else {
            holder.cbUserToDelete.setChecked(false); // 设置CheckBox未选中
        }

        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, position));
        holder.itemView.setOnClickListener(new ItemClickListener2(this, label, packageInfo, size, holder, position));
    }

    @Override
    public int getItemCount() {
        return installedPackages == null ? 0 : installedPackages.size();
    }

    public Map<Integer, Boolean> getmCheckStateMap() {
        return checkStateMap;
    }

    final void toggleItemChecked(InstalledAdapter$ViewHolder holder, int position) {
        // The new state is the opposite of what the box shows now. For example, an unchecked box
        // at position 3 adds {3: true} to the map; a second toggle removes key 3 again.
        boolean checked = !holder.cbUserToDelete.isChecked();
        holder.cbUserToDelete.setChecked(checked);
        if (checked) {
            checkStateMap.put(position, true);
        } else {
            checkStateMap.remove(position);
        }

        // The box is set once more from the map, so what it shows matches checkStateMap after any
        // listener fired by the first setChecked.
        if (checkStateMap != null && checkStateMap.containsKey(position)) {
            holder.cbUserToDelete.setChecked(true); // 设置CheckBox选中
        } else {
            holder.cbUserToDelete.setChecked(false); // 设置CheckBox未选中
        }

        collectSelectedPackages();
    }

    /**
     * 设置是否开启长按操作
     */
    public void setIsLong(boolean isLong) {
        this.isLong = isLong;
    }

    public void setIsShowCheckBox(boolean checkBoxVisible) {
        this.checkBoxVisible = checkBoxVisible;
    }


    /**
     * Rebuilds the whole selection from checkStateMap on each call rather than adding or removing
     * one entry. The names follow HashMap key order, not row order.
     */
    final void collectSelectedPackages() {
        selectedPackageNames.clear();
        for (Integer idx : checkStateMap.keySet()) {
            // A false value or a null PackageInfo or package name is skipped, so the listener may
            // get fewer names than the map has keys.
            if (checkStateMap.get(idx)) {
                PackageInfo packageInfo = installedPackages.get(idx);
                if (packageInfo != null && packageInfo.packageName != null) {
                    selectedPackageNames.add(packageInfo.packageName);
                }
            }
        }
        // The listener gets the adapter's own list object, which the next call clears and refills.
        // With checkboxes hidden, the list is rebuilt but nobody is told.
        if (checkBoxVisible) {
            mIBatchDelete.batchDelete(true, selectedPackageNames);
        }
    }

    public void setOnBatchDelete(BatchDeleteListener listener) {
        this.mIBatchDelete = listener;
    }

}
