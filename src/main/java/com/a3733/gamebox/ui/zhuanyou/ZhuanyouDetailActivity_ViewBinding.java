/*
 * Binds the views in ZhuanyouDetailActivity's layout to the activity's fields, and clears them
 * again. The constructor looks up each id in the source view and casts the view to the field's
 * type. ButterKnife's findRequiredViewAsType throws when a view is missing and names the quoted
 * field in its message. unbind nulls every field and drops the target, and calling it a second
 * time throws IllegalStateException.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the bindings as cleared.
   */
  private ZhuanyouDetailActivity target;

  @UiThread
  public ZhuanyouDetailActivity_ViewBinding(ZhuanyouDetailActivity target, View source) {
    this.target = target;

    // ll_sumCount is the row that RecordSumCallback makes visible, and tvSumCount below holds its
    // text.
    target.ll_sumCount = Utils.findRequiredViewAsType(source, R.id.ll_sumCount, "field 'll_sumCount'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvConsumeChargePoint = Utils.findRequiredViewAsType(source, R.id.tvConsumeChargePoint, "field 'tvConsumeChargePoint'", TextView.class);
    target.tvEncourageMent = Utils.findRequiredViewAsType(source, R.id.tvEncourageMent, "field 'tvEncourageMent'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
    target.tvSumCount = Utils.findRequiredViewAsType(source, R.id.tvSumCount, "field 'tvSumCount'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvAreaServer = Utils.findRequiredViewAsType(source, R.id.tvAreaServer, "field 'tvAreaServer'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
    target.tvRoleId = Utils.findRequiredViewAsType(source, R.id.tvRoleId, "field 'tvRoleId'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tvQq, "field 'tvQq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanyouDetailActivity target = this.target;
    // Checked before any field is touched, so a repeated unbind fails loudly rather than passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding gives up its own reference to the activity as
    // well.
    this.target = null;

    // From here on the activity's view fields are null, and any code that reads them after unbind
    // gets null.
    target.ll_sumCount = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvDescribe = null;
    target.tvConsumeChargePoint = null;
    target.tvEncourageMent = null;
    target.tvCondition = null;
    target.tvSumCount = null;
    target.tvAccount = null;
    target.tvAreaServer = null;
    target.tvRoleName = null;
    target.tvRoleId = null;
    target.tvQq = null;
  }
}
