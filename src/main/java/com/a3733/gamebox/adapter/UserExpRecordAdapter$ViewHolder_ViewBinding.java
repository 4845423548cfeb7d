/*
 * Binds the five text views of a UserExpRecordAdapter$ViewHolder row from the inflated item view
 * and nulls them on unbind. The holder's fields are usable only between binding and unbind, and
 * unbind may succeed only once.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserExpRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserExpRecordAdapter$ViewHolder holder;

  @UiThread
  public UserExpRecordAdapter$ViewHolder_ViewBinding(UserExpRecordAdapter$ViewHolder holder, View source) {
    this.holder = holder;

    // UserGoldRecordAdapter's holder binds these same ids, since both adapters inflate the same
    // row layout.
    holder.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    holder.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
    holder.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    holder.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    holder.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserExpRecordAdapter$ViewHolder holder = this.holder;
    // Nulling this.holder right after the check makes any repeated unbind hit this exception
    // rather than clear an already cleared holder.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvCreateTime = null;
    holder.tvRuleName = null;
    holder.tvNum = null;
    holder.tvResult = null;
    holder.tvOrderId = null;
  }
}
