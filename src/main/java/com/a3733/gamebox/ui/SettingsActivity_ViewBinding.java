package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

/**
 * Wires SettingsActivity's fields and click handlers to views under source. unbind undoes both,
 * fields first.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    /**
     * Kept only so unbind can detach the listeners. Four of these views have no field on the
     * target, so this is the only reference to them.
     */
    private View itemClearDownloadDirView;
    private View itemClearCacheView;
    private View itemCheckUpdateView;
    private View btnLogoutView;
    private View itemSetNotificationView;
    private View itemNotificationView;
    private View itemAboutView;
    private View itemFeedbackView;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        // A single local view serves both the field and the listener of each clickable item, so
        // each id is looked up once.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.itemWifi = Utils.findRequiredViewAsType(source, R.id.itemWifi, "field 'itemWifi'", SettingItem.class);
        target.itemAutoInstall = Utils.findRequiredViewAsType(source, R.id.itemAutoInstall, "field 'itemAutoInstall'", SettingItem.class);
        target.itemAutoDelApk = Utils.findRequiredViewAsType(source, R.id.itemAutoDelApk, "field 'itemAutoDelApk'", SettingItem.class);
        // castView fails unless the found view is a SettingItem. The missing-view message names
        // both the field and onClick.
        view = Utils.findRequiredView(source, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir' and method 'onClick'");
        target.itemClearDownloadDir = Utils.castView(view, R.id.itemClearDownloadDir, "field 'itemClearDownloadDir'", SettingItem.class);
        itemClearDownloadDirView = view;
        view.setOnClickListener(new ItemClearDownloadDirClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.itemClearCache, "field 'itemClearCache' and method 'onClick'");
        target.itemClearCache = Utils.castView(view, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
        itemClearCacheView = view;
        view.setOnClickListener(new ItemClearCacheClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate' and method 'onClick'");
        target.itemCheckUpdate = Utils.castView(view, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
        itemCheckUpdateView = view;
        view.setOnClickListener(new ItemCheckUpdateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
        target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", TextView.class);
        btnLogoutView = view;
        view.setOnClickListener(new LogoutClickListener(this, target));
        // These four views are bound only for clicks, so the target gets no field for them.
        view = Utils.findRequiredView(source, R.id.itemSetNotification, "method 'onClick'");
        itemSetNotificationView = view;
        view.setOnClickListener(new ItemSetNotificationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.itemNotification, "method 'onClick'");
        itemNotificationView = view;
        view.setOnClickListener(new ItemNotificationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.itemAbout, "method 'onClick'");
        itemAboutView = view;
        view.setOnClickListener(new ItemAboutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.itemFeedback, "method 'onClick'");
        itemFeedbackView = view;
        view.setOnClickListener(new ItemFeedbackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else so a repeated unbind hits the guard above instead of
        // clearing twice.
        this.target = null;

        target.toolbar = null;
        target.itemWifi = null;
        target.itemAutoInstall = null;
        target.itemAutoDelApk = null;
        target.itemClearDownloadDir = null;
        target.itemClearCache = null;
        target.itemCheckUpdate = null;
        target.btnLogout = null;

        // Listeners are removed through the saved views, because the target fields were nulled
        // above and four views never had one. Each listener was built with this binding and the
        // target.
        itemClearDownloadDirView.setOnClickListener(null);
        itemClearDownloadDirView = null;
        itemClearCacheView.setOnClickListener(null);
        itemClearCacheView = null;
        itemCheckUpdateView.setOnClickListener(null);
        itemCheckUpdateView = null;
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;
        itemSetNotificationView.setOnClickListener(null);
        itemSetNotificationView = null;
        itemNotificationView.setOnClickListener(null);
        itemNotificationView = null;
        itemAboutView.setOnClickListener(null);
        itemAboutView = null;
        itemFeedbackView.setOnClickListener(null);
        itemFeedbackView = null;
    }
}
