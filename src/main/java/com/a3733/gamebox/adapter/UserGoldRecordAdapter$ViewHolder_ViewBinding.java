/*
 * Binds the five text views of UserGoldRecordAdapter.ViewHolder and nulls them on unbind. The
 * holder's constructor runs this binding through ButterKnife.bind, so the fields are set before
 * onBind reads them.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserGoldRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserGoldRecordAdapter.ViewHolder holder;

  @UiThread
  public UserGoldRecordAdapter$ViewHolder_ViewBinding(UserGoldRecordAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // A missing id, or a view of another class, throws here at holder creation rather than
    // surfacing later as a null field in onBind.
    holder.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    holder.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tvRuleName, "field 'tvRuleName'", TextView.class);
    holder.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    holder.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    holder.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGoldRecordAdapter.ViewHolder holder = this.holder;
    // A second call throws, because the first call set this.holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvCreateTime = null;
    holder.tvRuleName = null;
    holder.tvNum = null;
    holder.tvResult = null;
    holder.tvOrderId = null;
  }
}
