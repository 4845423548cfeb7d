/*
 * Looks up the container, list panel, root and close views of CouponListActivity from its content
 * view and clears them on unbind. findRequiredView throws if the layout lacks any of these ids,
 * and a second unbind throws because the target is already null.
 */
package com.a3733.gamebox.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CouponListActivity_ViewBinding implements Unbinder {
    private CouponListActivity target;

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
        this.target = target;

        target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
        target.rvContainer = Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutContainer = null;
        target.rvContainer = null;
        target.rootView = null;
        target.ivClose = null;
    }
}
