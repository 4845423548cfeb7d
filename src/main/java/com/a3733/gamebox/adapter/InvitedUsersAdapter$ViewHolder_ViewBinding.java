/*
 * Assigns and clears the two text views of an InvitedUsersAdapter$ViewHolder.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class InvitedUsersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitedUsersAdapter$ViewHolder holder;

  @UiThread
  public InvitedUsersAdapter$ViewHolder_ViewBinding(InvitedUsersAdapter$ViewHolder holder, View holderView) {
    this.holder = holder;

    // Throws IllegalStateException if an id is absent or the view is not a TextView.
    holder.tvOrderId = Utils.findRequiredViewAsType(holderView, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    holder.tvCreateTime = Utils.findRequiredViewAsType(holderView, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedUsersAdapter$ViewHolder holder = this.holder;
    // Calling unbind twice throws, since the holder reference is nulled on the first call.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvOrderId = null;
    holder.tvCreateTime = null;
  }
}
