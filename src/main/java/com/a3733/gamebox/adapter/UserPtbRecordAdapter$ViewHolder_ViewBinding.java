/*
 * Sets the record holder's six text fields to views found by id in the row, and clears them again
 * on unbind. ButterKnife.bind in the holder creates this object, and unbind may run only once per
 * binding.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserPtbRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserPtbRecordAdapter$ViewHolder target;

    @UiThread
    public UserPtbRecordAdapter$ViewHolder_ViewBinding(UserPtbRecordAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row lacks the id or the view is not a TextView, so a layout
        // change breaks holder creation rather than a later bind.
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
        target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
        target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields means a second unbind hits the check below and throws
        // IllegalStateException.
        UserPtbRecordAdapter$ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCreateTime = null;
        target.tvStatus = null;
        target.tvInfo1 = null;
        target.tvInfo2 = null;
        target.tvInfo3 = null;
        target.tvOrderId = null;
    }
}
