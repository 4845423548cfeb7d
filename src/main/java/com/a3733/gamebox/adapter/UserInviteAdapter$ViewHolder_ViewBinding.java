/*
 * Binding object for the invite row holder. The constructor fills its eight TextView fields from
 * source by id, and unbind clears them. Field names and ids match the holder's @BindView
 * annotations one to one, so adding a view to the holder needs a matching line in both methods
 * here.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserInviteAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserInviteAdapter$ViewHolder target;

    @UiThread
    public UserInviteAdapter$ViewHolder_ViewBinding(UserInviteAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails fast with an exception naming the field if the layout lacks that id or
        // the view there is not a TextView.
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvPtbCnt = Utils.findRequiredViewAsType(source, R.id.tvPtbCnt, "field 'tvPtbCnt'", TextView.class);
        target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tvPayway, "field 'tvPayway'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInviteAdapter$ViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind already ran, and a second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be collected while the holder object itself is still
        // referenced.
        target.tvOrderId = null;
        target.tvCreateTime = null;
        target.tvMoney = null;
        target.tvPtbCnt = null;
        target.tvPayway = null;
        target.tvPayType = null;
        target.tvStatus = null;
        target.tvRemark = null;
    }
}
