/*
 * Wires and releases the five views of a FanliAdapter$ViewHolder. ButterKnife.bind finds this
 * class by the target's class name plus _ViewBinding, the constructor fills the fields, and unbind
 * clears them.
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

public class FanliAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FanliAdapter$ViewHolder holder;

  @UiThread
  public FanliAdapter$ViewHolder_ViewBinding(FanliAdapter$ViewHolder target, View source) {
    this.holder = target;

    // findRequiredView throws IllegalStateException, naming the field from the description string,
    // when the row has no view with the id. The AsType variant also checks the view's class.
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanliAdapter$ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any second unbind call fail at the null check above.
    this.holder = null;

    holder.layoutTop = null;
    holder.tvTag = null;
    holder.ivIcon = null;
    holder.tvTitle = null;
    holder.btnSubmit = null;
  }
}
