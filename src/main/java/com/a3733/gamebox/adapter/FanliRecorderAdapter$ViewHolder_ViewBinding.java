/*
 * Connects the five views of a FanliRecorderAdapter$ViewHolder on construction and detaches them
 * in unbind. ButterKnife.bind reaches this class through the holder's class name plus
 * _ViewBinding.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class FanliRecorderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FanliRecorderAdapter$ViewHolder holder;

  @UiThread
  public FanliRecorderAdapter$ViewHolder_ViewBinding(FanliRecorderAdapter$ViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup throws IllegalStateException when the id is missing or the found view is not the
    // expected class. The quoted field name goes into the exception message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btnDetail, "field 'btnDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanliRecorderAdapter$ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference before the fields are cleared makes a repeated unbind throw instead of
    // running twice.
    this.holder = null;

    holder.ivIcon = null;
    holder.tvTitle = null;
    holder.tvState = null;
    holder.tvExtra = null;
    holder.btnDetail = null;
  }
}
