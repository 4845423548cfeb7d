/*
 * Assigns and clears the title and content views of a MessageAdapter$ViewHolder.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter$ViewHolder holder;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter$ViewHolder holder, View holderView) {
    this.holder = holder;

    // Throws IllegalStateException if either id is missing or is not a TextView.
    holder.tvTitle = Utils.findRequiredViewAsType(holderView, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(holderView, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter$ViewHolder holder = this.holder;
    // A second unbind throws, since the holder reference is nulled on the first call.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.tvContent = null;
  }
}
