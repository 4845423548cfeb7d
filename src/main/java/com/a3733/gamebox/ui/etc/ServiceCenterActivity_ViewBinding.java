/*
 * Connects ServiceCenterActivity to its layout by assigning each TextView field from the root
 * view. Clicks on the contact, join-group and call labels go to the activity's single onClick,
 * which tells them apart by view id. The three clickable views are also held here so unbind can
 * detach their listeners. unbind may run only once.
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

public class ServiceCenterActivity_ViewBinding implements Unbinder {
    private ServiceCenterActivity target;

    /**
     * Held for unbind: the activity's fields are nulled first, so only these references can still
     * reach the views to remove their listeners.
     */
    private View contactMeView;
    private View joinGroupView;
    private View callView;

    @UiThread
    public ServiceCenterActivity_ViewBinding(final ServiceCenterActivity target, View source) {
        this.target = target;

        target.tvKefuQQNum = Utils.findRequiredViewAsType(source, R.id.tvKefuQQNum, "field 'tvKefuQQNum'", TextView.class);
        View view;
        // findRequiredView throws if the id is absent, and the description names both the field
        // and the method so the error says what needed the view.
        view = Utils.findRequiredView(source, R.id.tvContactMe, "field 'tvContactMe' and method 'onClick'");
        target.tvContactMe = Utils.castView(view, R.id.tvContactMe, "field 'tvContactMe'", TextView.class);
        contactMeView = view;
        // DebouncingOnClickListener filters rapid repeat taps, then forwards the clicked view,
        // whose id onClick uses to pick the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvQQGroupNum = Utils.findRequiredViewAsType(source, R.id.tvQQGroupNum, "field 'tvQQGroupNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvJoinGroup, "field 'tvJoinGroup' and method 'onClick'");
        target.tvJoinGroup = Utils.castView(view, R.id.tvJoinGroup, "field 'tvJoinGroup'", TextView.class);
        joinGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvKefuTelNum = Utils.findRequiredViewAsType(source, R.id.tvKefuTelNum, "field 'tvKefuTelNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'onClick'");
        target.tvCall = Utils.castView(view, R.id.tvCall, "field 'tvCall'", TextView.class);
        callView = view;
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
        ServiceCenterActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKefuQQNum = null;
        target.tvContactMe = null;
        target.tvQQGroupNum = null;
        target.tvJoinGroup = null;
        target.tvKefuTelNum = null;
        target.tvCall = null;

        // The listeners capture the activity, so removing them keeps the views from holding it
        // after unbind.
        contactMeView.setOnClickListener(null);
        contactMeView = null;
        joinGroupView.setOnClickListener(null);
        joinGroupView = null;
        callView.setOnClickListener(null);
        callView = null;
    }
}
