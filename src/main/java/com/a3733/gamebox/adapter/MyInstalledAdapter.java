/*
 * Lists installed packages in a RecyclerView. refresh builds the package list off the main thread
 * through MyInstalledSubscriber, delivers results on the main thread through MyInstalledConsumer,
 * and then runs the caller's action. onBindViewHolder fills each row from the PackageInfo at its
 * position: the icon and label from the PackageManager, the package name, a game id looked up by
 * package name, and the size of the app's public source file. The open button and the row both get
 * listeners built from that PackageInfo.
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyInstalledAdapter extends RecyclerView.Adapter<MyInstalledAdapter$ViewHolder> {

    Activity activity;
    /**
     * Backing list for the rows; it starts empty, so getItemCount returns 0 until data is put in
     * it.
     */
    List<PackageInfo> packages = new ArrayList<>();
    /**
     * Taken from the activity once and reused for every icon and label lookup.
     */
    private PackageManager packageManager;

    public MyInstalledAdapter(Activity activity) {
        this.activity = activity;
        packageManager = activity.getPackageManager();
    }

    @Override
    public MyInstalledAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(2131427552, parent, false);
        return new MyInstalledAdapter$ViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(MyInstalledAdapter$ViewHolder holder, int position) {
        PackageInfo info = packages.get(position);
        // logo, name
        Drawable drawable = packageManager.getApplicationIcon(info.applicationInfo);
        holder.ivGameIcon.setImageDrawable(drawable);
        final CharSequence title = packageManager.getApplicationLabel(info.applicationInfo);
        holder.tvGameName.setText(title);
        // package name
        holder.tvInfo1.setText(info.packageName);
        // gameId
        holder.tvInfo2.setText(PackageUtils.getGameId(activity, info.packageName));
        // size
        File apk = new File(info.applicationInfo.publicSourceDir);
        // File.length returns 0 for a missing or unreadable file, so such an app shows a zero size
        // instead of failing.
        long fileSize = apk.length();
        final String fileSizeStr = FormatUtils.formatFileSize(fileSize);
        holder.tvInfo3.setText(fileSizeStr);
        holder.btnOpen.setOnClickListener(new LaunchAppClickListener(this, info));
        // The row listener receives the same label and formatted size the row shows.
        holder.itemView.setOnClickListener(new MyInstalledGameClickListener(this, title, info, fileSizeStr));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return packages == null ? 0 : packages.size();
    }

    public void refresh(Action onComplete) {
        // subscribeOn runs the creation on the io scheduler, and observeOn moves results and
        // onComplete to the Android main thread. Errors go to RxJava's default error consumer, and
        // onComplete does not run after an error.
        Observable.create(new MyInstalledSubscriber(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyInstalledConsumer(this), Functions.ERROR_CONSUMER, onComplete);
    }
}
