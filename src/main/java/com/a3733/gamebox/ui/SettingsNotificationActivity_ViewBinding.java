package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

/**
 * Binds the notification settings views. btnDND is the only view that also gets a click handler.
 */
public class SettingsNotificationActivity_ViewBinding implements Unbinder {
    private SettingsNotificationActivity target;

    private View btnDNDView;

    @UiThread
    public SettingsNotificationActivity_ViewBinding(SettingsNotificationActivity target, View source) {
        this.target = target;

        View view;
        target.itemNotification = Utils.findRequiredViewAsType(source, R.id.itemNotification, "field 'itemNotification'", SettingItem.class);
        target.itemSound = Utils.findRequiredViewAsType(source, R.id.itemSound, "field 'itemSound'", SettingItem.class);
        target.itemVibrate = Utils.findRequiredViewAsType(source, R.id.itemVibrate, "field 'itemVibrate'", SettingItem.class);
        target.itemDND = Utils.findRequiredViewAsType(source, R.id.itemDND, "field 'itemDND'", SettingItem.class);
        target.tvDND = Utils.findRequiredViewAsType(source, R.id.tvDND, "field 'tvDND'", TextView.class);
        // btnDND is stored as a plain View, so no cast is needed. The same view is also saved for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btnDND, "field 'btnDND' and method 'onClick'");
        target.btnDND = view;
        btnDNDView = view;
        view.setOnClickListener(new DndClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsNotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws instead of running twice.
        this.target = null;

        target.itemNotification = null;
        target.itemSound = null;
        target.itemVibrate = null;
        target.itemDND = null;
        target.tvDND = null;
        target.btnDND = null;

        // Detach through the saved copy, because target.btnDND was already set to null above.
        btnDNDView.setOnClickListener(null);
        btnDNDView = null;
    }
}
