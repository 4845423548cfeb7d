/*
 * Binding object for the payment record holder. Construction copies five TextViews from source
 * into the holder's fields, and unbind sets them to null. Lookups happen once per holder, so
 * onBind can reuse the fields without searching the view tree.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserPayRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserPayRecordAdapter$ViewHolder target;

    @UiThread
    public UserPayRecordAdapter$ViewHolder_ViewBinding(UserPayRecordAdapter$ViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if source lacks the id or the view is not a TextView.
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tvPayway, "field 'tvPayway'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPayRecordAdapter$ViewHolder target = this.target;
        // The null check makes unbind one-shot: after the first call target is null, and any
        // further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCreateTime = null;
        target.tvStatus = null;
        target.tvPayway = null;
        target.tvAmount = null;
        target.tvOrderId = null;
    }
}
