/*
 * Draws a download icon with a badge showing DownloadManager's running-download count, as a
 * FrameLayout usable from code or XML. Each constructor inflates the shared badge layout into this
 * view through initView. register() shows the current count and subscribes to DownloadTask events,
 * which onDownloadUpdate filters before refreshing; unregister() disposes the subscription, and
 * repeated calls to either are ignored.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.okserver.download.DownloadTask;

import io.reactivex.disposables.Disposable;

/**
 * Download icon with a count badge, inflated into this FrameLayout; it follows DownloadTask events
 * between register() and unregister().
 */
public class DownloadBadgeView extends FrameLayout {

    private TextView countText;

    private ImageView iconView;

    private BasicActivity activity;

    private boolean registered;
    private Disposable subscription;

    public DownloadBadgeView(Context context) {
        super(context);
        initView(context);
    }

    public DownloadBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DownloadBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void refreshBadge() {
        int downloadingCount = DownloadManager.getInstance().getRunningCount();
        if (downloadingCount > 0) {
            countText.setVisibility(View.VISIBLE);
            // Counts above 99 show as "99+", so 100 shows "99+" and 42 shows "42"; zero or less
            // hides the badge.
            String downloadingCountWarped = downloadingCount > 99 ? "99+" : String.valueOf(downloadingCount);
            countText.setText(downloadingCountWarped);
        } else {
            countText.setVisibility(View.GONE);
        }
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated layout as a child of this FrameLayout, so
        // root is this view itself.
        View root = View.inflate(context, R.layout.include_menu_item_download_badge, this);
        ImageView icon = root.findViewById(R.id.iv_icon);
        iconView = icon;
        icon.setImageResource(R.drawable.ic_download2);
        // 8dp is converted to pixels so the icon's inset stays the same across screen densities.
        int padding8 = ScreenUtils.dp2px(8f);
        icon.setPadding(padding8, padding8, padding8, padding8);
        countText = root.findViewById(R.id.tv_badge);
        countText.setVisibility(View.GONE);
    }

    // state 3 is downloading: skip refreshing while the activity is being dragged
    private void onDownloadUpdate(DownloadTask downloadInfo) {
        // The badge is left as it is only for a state-3 event while a kept BasicActivity reports
        // dragging; null events or a missing activity always refresh.
        if (downloadInfo == null || downloadInfo.getState() != 3
                || activity == null || !activity.isDragging())
            refreshBadge();
    }

    /** The download icon, for screens that tint it with their theme. */
    public ImageView getIconView() {
        return iconView;
    }

    public void register(Activity activity) {
        if (registered)
            return;
        registered = true;
        // The first BasicActivity seen stays for the view's life; a non-BasicActivity leaves it
        // null, so the drag state is never checked.
        if (this.activity == null && (activity instanceof BasicActivity))
            this.activity = (BasicActivity) activity;
        refreshBadge();
        subscription = EventBus.getInstance().observe(DownloadTask.class)
                .subscribe(downloadInfo -> onDownloadUpdate(downloadInfo));
    }

    public void unregister() {
        if (!registered)
            return;
        registered = false;
        EventBus.unregister(subscription);
    }

}
