/*
 * Connects BtnFanliDetailActivity's view fields to the views in its layout and later releases
 * them. The constructor looks up each id in the source view and stores the view in the matching
 * field, failing at once if a required view is missing or has the wrong type. unbind() drops the
 * link to the activity and nulls the same fields, and may run only once.
 */
package com.a3733.gamebox.ui.fanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BtnFanliDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind() can clear the activity's fields; it is null after unbind(), which is how
   * a second call is detected.
   */
  private BtnFanliDetailActivity target;

  @UiThread
  public BtnFanliDetailActivity_ViewBinding(BtnFanliDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the given description, if the id is absent or the view
    // cannot be cast, so every field is non-null once the constructor finishes.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    // layoutError is only used as a plain View, so it is looked up without a cast.
    target.layoutError = Utils.findRequiredView(source, R.id.layoutError, "field 'layoutError'");
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorMsg, "field 'tvErrorMsg'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
    target.tvRoleId = Utils.findRequiredViewAsType(source, R.id.tvRoleId, "field 'tvRoleId'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tvQQ, "field 'tvQQ'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tvSubmitTime, "field 'tvSubmitTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtnFanliDetailActivity target = this.target;
    // A second unbind() throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, any later use of the fields, for example from a late callback, fails
    // with a NullPointerException instead of touching views that are gone.
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvServer = null;
    target.tvState = null;
    target.layoutError = null;
    target.tvErrorMsg = null;
    target.btnSubmit = null;
    target.tvAccount = null;
    target.tvRoleName = null;
    target.tvRoleId = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvItem = null;
    target.tvQQ = null;
    target.tvExtra = null;
    target.tvSubmitTime = null;
    target.tvTip = null;
  }
}
