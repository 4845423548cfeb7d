/*
 * Attaches SettingsActivity's toolbar and six SettingItem fields to views in its layout, and sends
 * clicks on seven items to the activity's onClick. toolbar, itemWifi, itemAutoInstall and
 * itemAutoDelApk are bound as fields only. itemNoop, itemNotification, itemFeedback and
 * itemAboutUs are click targets without fields. The clear-download, clear-cache and check-update
 * items are both. Every clicked view is also stored here so unbind can remove its listener after
 * the activity's fields are cleared.
 */
package com.a3733.gamebox.ui.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    /**
     * These references exist for unbind; four of the clicked views have no activity field through
     * which they could otherwise be reached.
     */
    private View clearDownloadDirView;
    private View clearCacheView;
    private View checkUpdateView;
    private View noOpView;
    private View notificationView;
    private View feedbackView;
    private View aboutUsView;

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.itemWifi = Utils.findRequiredViewAsType(source, R.id.itemWifi, "field 'itemWifi'", SettingItem.class);
        target.itemAutoInstall = Utils.findRequiredViewAsType(source, R.id.itemAutoInstall, "field 'itemAutoInstall'", SettingItem.class);
        target.itemAutoDelApk = Utils.findRequiredViewAsType(source, R.id.itemAutoDelApk, "field 'itemAutoDelApk'", SettingItem.class);
        View view;
        // A missing or wrongly typed view fails here with an error naming both the field and the
        // onClick method that required it.
        view = Utils.findRequiredView(source, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir' and method 'onClick'");
        target.itemClearDownloadDir = Utils.castView(view, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir'", SettingItem.class);
        clearDownloadDirView = view;
        // Each listener filters rapid repeat taps and passes the clicked view, whose id selects
        // the action in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemClearCache, "field 'itemClearCache' and method 'onClick'");
        target.itemClearCache = Utils.castView(view, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate' and method 'onClick'");
        target.itemCheckUpdate = Utils.castView(view, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
        checkUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Click-only binding: the view must exist but is not stored on the activity, so the
        // description mentions only the method.
        view = Utils.findRequiredView(source, R.id.itemNoop, "method 'onClick'");
        noOpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemNotification, "method 'onClick'");
        notificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemFeedback, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.itemAboutUs, "method 'onClick'");
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind throws, since target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.itemWifi = null;
        target.itemAutoInstall = null;
        target.itemAutoDelApk = null;
        target.itemClearDownloadDir = null;
        target.itemClearCache = null;
        target.itemCheckUpdate = null;

        // Listeners are removed because each one captures the activity.
        clearDownloadDirView.setOnClickListener(null);
        clearDownloadDirView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        checkUpdateView.setOnClickListener(null);
        checkUpdateView = null;
        noOpView.setOnClickListener(null);
        noOpView = null;
        notificationView.setOnClickListener(null);
        notificationView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
    }
}
