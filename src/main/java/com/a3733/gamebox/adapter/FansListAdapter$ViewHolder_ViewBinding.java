/*
 * Looks up the four views of a FansListAdapter$ViewHolder when bound and nulls them on unbind.
 * btnFollow stays a plain View, while the others are cast to their widget classes.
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

public class FansListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FansListAdapter$ViewHolder holder;

  @UiThread
  public FansListAdapter$ViewHolder_ViewBinding(FansListAdapter$ViewHolder target, View source) {
    this.holder = target;

    // A missing id or a view of the wrong class throws IllegalStateException, and the message uses
    // the quoted field description.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.btnFollow = Utils.findRequiredView(source, R.id.btnFollow, "field 'btnFollow'");
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansListAdapter$ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the holder first is what makes a second unbind reach the exception above.
    this.holder = null;

    holder.ivAvatar = null;
    holder.tvUsername = null;
    holder.btnFollow = null;
    holder.tvFollow = null;
  }
}
