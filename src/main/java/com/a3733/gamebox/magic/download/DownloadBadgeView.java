/*
 * Shows a download icon with a count bubble for the tasks DownloadManager reports as downloading.
 * startObserving draws the current count and subscribes to the default EventBus, after which each
 * posted DownloadInfo triggers a recount. stopObserving unsubscribes, so the owning screen pairs
 * the two calls.
 */
package com.a3733.gamebox.magic.download;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.lzy.okserver.download.DownloadInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadBadgeView extends FrameLayout {

    private TextView countText;
    private ImageView iconView;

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

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.magic_download_badge_view, this);
        countText = (TextView) view.findViewById(R.id.countText);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);
        // Stays hidden until startObserving or an event computes a positive count.
        countText.setVisibility(GONE);
    }

    private void updateBadge() {
        DownloadManager dm = DownloadManager.getInstance();
        int downloadingCount = dm.getDownloadingCount();
        if (downloadingCount > 0) {
            countText.setVisibility(VISIBLE);
            String text;
            // Caps the label at three characters: 42 shows as "42" and 150 shows as "99+"; zero or
            // a negative count hides the bubble.
            if (downloadingCount > 99) {
                text = "99+";
            } else {
                text = String.valueOf(downloadingCount);
            }
            countText.setText(text);
        } else {
            countText.setVisibility(GONE);
        }
    }

    public void startObserving() {
        // Updating before registering shows the current count at once instead of waiting for the
        // next event.
        updateBadge();
        EventBus.getDefault().register(this);
    }

    /** The download icon, for screens that tint it with their theme. */
    public ImageView getIconView() {
        return iconView;
    }

    public void stopObserving() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The event's contents are ignored; every post, for any task, rereads the count from
     * DownloadManager.
     */
    @Subscribe
    public void onEvent(DownloadInfo downloadInfo) {
        updateBadge();
    }

}
