/*
 * Shows a toolbar download icon whose badge counts running downloads from DownloadManager, and
 * opens AppManagerActivity on tap. The action view is built once in the constructor and handed
 * back by onCreateActionView. register() draws the badge at once and subscribes to DownloadTask
 * events on the EventBus, and each event goes through onDownloadUpdate, which may re-read the
 * count. unregister() drops that subscription, and both calls ignore repeats, so they are meant to
 * be paired.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ActionProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import io.reactivex.disposables.Disposable;

/**
 * Toolbar action view with a badge; the badge is refreshed on each DownloadTask event between
 * register() and unregister().
 */
public class DownloadActionProvider extends ActionProvider {

    private final View actionView;
    private TextView tvBadge;

    private BasicActivity activity;

    private boolean registered;
    private Disposable disposable;

    public DownloadActionProvider(Context context) {
        super(context);
        // Width and height both use the toolbar height, making the item square; the params are set
        // by hand because inflating with a null parent keeps none from the layout root.
        int itemWidth = getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, itemWidth);
        actionView = View.inflate(getContext(), R.layout.include_menu_item_download_badge, null);
        actionView.setLayoutParams(layoutParams);
        ImageView imageView = actionView.findViewById(R.id.iv_icon);
        imageView.setImageResource(R.drawable.ic_download);
        tvBadge = actionView.findViewById(R.id.tv_badge);
        tvBadge.setVisibility(View.GONE);
        // Opens the app manager on its download tab.
        actionView.setOnClickListener(view -> {
            Intent intent = new Intent(context, AppManagerActivity.class);
            // Starting an activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
    }

    private void refreshBadge() {
        int downloadingCount = DownloadManager.getInstance().getRunningCount();

        if (downloadingCount > 0) {
            tvBadge.setVisibility(View.VISIBLE);
            // Caps the text at two digits: 7 shows "7" and 150 shows "99+"; a count of zero or
            // less hides the badge instead.
            String downloadingCountWarped = downloadingCount > 99 ? "99+" : String.valueOf(downloadingCount);
            tvBadge.setText(downloadingCountWarped);
        } else {
            tvBadge.setVisibility(View.GONE);
        }
    }

    // state 3 is downloading: skip refreshing while the activity is being dragged
    final void onDownloadUpdate(DownloadTask downloadInfo) {
        // Refreshes unless all of these hold: the event has state 3 and the kept activity exists
        // and is dragging; with no BasicActivity kept, every event refreshes.
        if (downloadInfo == null || downloadInfo.getState() != 3 ||
                activity == null || !activity.isDragging())
            refreshBadge();
    }

    @Override
    public View onCreateActionView() {
        return actionView;
    }

    public void register(Activity activity) {
        if (registered)
            return;
        registered = true;
        // Only the first BasicActivity is kept; unregister() does not clear it, so later
        // registrations keep the original one.
        if (this.activity == null && (activity instanceof BasicActivity))
            this.activity = (BasicActivity) activity;
        refreshBadge();
        disposable = EventBus.getInstance().observe(DownloadTask.class).subscribe(downloadInfo -> onDownloadUpdate(downloadInfo));
    }

    public void unregister() {
        if (!registered)
            return;
        registered = false;
        EventBus.unregister(disposable);
    }

}
