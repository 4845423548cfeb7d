/*
 * Binds SettingsNotificationActivity's two SettingItem switches, DND label and DND button, and
 * forwards button clicks to the activity's no-argument onClick. unbind clears those fields and the
 * button's listener. btnDND is bound as a plain View, so any view type under that id works.
 */
package com.a3733.gamebox.ui.etc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class SettingsNotificationActivity_ViewBinding implements Unbinder {
    private SettingsNotificationActivity target;

    private View btnDNDView;

    @UiThread
    public SettingsNotificationActivity_ViewBinding(final SettingsNotificationActivity target, View source) {
        this.target = target;

        target.itemNotification = Utils.findRequiredViewAsType(source, R.id.itemNotification, "field 'itemNotification'", SettingItem.class);
        target.itemDND = Utils.findRequiredViewAsType(source, R.id.itemDND, "field 'itemDND'", SettingItem.class);
        target.tvDND = Utils.findRequiredViewAsType(source, R.id.tvDND, "field 'tvDND'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnDND, "field 'btnDND' and method 'onClick'");
        target.btnDND = view;
        btnDNDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the activity's onClick takes no parameters.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsNotificationActivity target = this.target;
        // A second unbind throws, since target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNotification = null;
        target.itemDND = null;
        target.tvDND = null;
        target.btnDND = null;

        btnDNDView.setOnClickListener(null);
        btnDNDView = null;
    }
}
