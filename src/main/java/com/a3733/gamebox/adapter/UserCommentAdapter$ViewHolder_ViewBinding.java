/*
 * Binds the row views of a UserCommentAdapter$ViewHolder from an inflated item view and releases
 * them again. The constructor looks up each view by resource id in source and assigns it to the
 * matching holder field. unbind clears the same fields and drops the holder reference, so only the
 * first unbind call succeeds.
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
import com.a3733.gamebox.widget.NineView;

public class UserCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the binding is already
   * cleared.
   */
  private UserCommentAdapter$ViewHolder holder;

  @UiThread
  public UserCommentAdapter$ViewHolder_ViewBinding(UserCommentAdapter$ViewHolder holder, View source) {
    this.holder = holder;

    // Each findRequiredViewAsType call throws if source has no view with that id or the view is
    // not of the given class. The quoted text names the field in that error.
    holder.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    holder.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    holder.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    holder.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    holder.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // layoutRes is bound as a plain View, so no class check is made for it.
    holder.layoutRes = Utils.findRequiredView(source, R.id.layoutRes, "field 'layoutRes'");
    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    holder.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    holder.tvSubTittle = Utils.findRequiredViewAsType(source, R.id.tvSubTittle, "field 'tvSubTittle'", TextView.class);
    holder.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentAdapter$ViewHolder holder = this.holder;
    // The first unbind nulls this.holder, so any repeated call reaches this throw instead of
    // clearing fields twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivUserAvatar = null;
    holder.tvUsername = null;
    holder.tvAction = null;
    holder.tvCreatedAt = null;
    holder.tvContent = null;
    holder.imageView = null;
    holder.layoutRes = null;
    holder.ivIcon = null;
    holder.tvTittle = null;
    holder.tvSubTittle = null;
    holder.nineView = null;
  }
}
