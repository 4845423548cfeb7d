/*
 * Connects the views of a SubmitFanliActivity layout to the activity's fields and later detaches
 * them. The constructor looks up each view by id in source and fails if one is missing or has the
 * wrong type. For five of these views it also installs a SubmitFanliClickListener built from this
 * binding and the target. unbind clears the target's fields and removes those listeners, and it
 * may run only once because a second call finds target null and throws.
 */
package com.a3733.gamebox.ui.fanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.InputLayout;

public class SubmitFanliActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private SubmitFanliActivity target;

  /**
   * The five views that get click listeners are kept here, so unbind can remove those listeners
   * without looking the views up again.
   */
  private View checkRoleIdView;
  private View inputGameView;
  private View inputTimeView;
  private View fanliContentView;
  private View submitView;

  @UiThread
  public SubmitFanliActivity_ViewBinding(SubmitFanliActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks in one call. It is used for views that have no
    // click handler.
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    // Clickable views are found first as plain Views, so the View reference can be kept for the
    // listener, and then cast to the field's type. The description string names both the field and
    // the onCLick method, and it appears in the error if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_check_role_id, "field 'tvCheckRoleId' and method 'onCLick'");
    target.tvCheckRoleId = Utils.castView(view, R.id.tv_check_role_id, "field 'tvCheckRoleId'", TextView.class);
    checkRoleIdView = view;
    // Each clickable view gets its own SubmitFanliClickListener instance, and all of them are
    // built from the same binding and target.
    view.setOnClickListener(new SubmitFanliClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.input_game, "field 'inputGame' and method 'onCLick'");
    target.inputGame = Utils.castView(view, R.id.input_game, "field 'inputGame'", InputLayout.class);
    inputGameView = view;
    view.setOnClickListener(new SubmitFanliClickListener(this, target));
    target.inputServer = Utils.findRequiredViewAsType(source, R.id.input_server, "field 'inputServer'", InputLayout.class);
    target.inputRoleName = Utils.findRequiredViewAsType(source, R.id.input_role_name, "field 'inputRoleName'", InputLayout.class);
    target.inputRoleId = Utils.findRequiredViewAsType(source, R.id.input_role_id, "field 'inputRoleId'", InputLayout.class);
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'inputAccount'", InputLayout.class);
    view = Utils.findRequiredView(source, R.id.input_time, "field 'inputTime' and method 'onCLick'");
    target.inputTime = Utils.castView(view, R.id.input_time, "field 'inputTime'", InputLayout.class);
    inputTimeView = view;
    view.setOnClickListener(new SubmitFanliClickListener(this, target));
    target.inputQQ = Utils.findRequiredViewAsType(source, R.id.input_qq, "field 'inputQQ'", InputLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fanli_content, "field 'tvFanliContent' and method 'onCLick'");
    target.tvFanliContent = Utils.castView(view, R.id.tv_fanli_content, "field 'tvFanliContent'", TextView.class);
    fanliContentView = view;
    view.setOnClickListener(new SubmitFanliClickListener(this, target));
    target.etExtra = Utils.findRequiredViewAsType(source, R.id.et_extra, "field 'etExtra'", EditText.class);
    // The submit view only has to be a TextView for castView to accept it.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onCLick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SubmitFanliClickListener(this, target));
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled through it.
    SubmitFanliActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvService = null;
    target.tvCheckRoleId = null;
    target.inputGame = null;
    target.inputServer = null;
    target.inputRoleName = null;
    target.inputRoleId = null;
    target.inputAccount = null;
    target.inputTime = null;
    target.inputQQ = null;
    target.tvAmount = null;
    target.tvFanliContent = null;
    target.etExtra = null;
    target.btnSubmit = null;
    target.tvTip = null;

    // Removing the listeners stops these views from keeping references to this binding and the
    // activity after unbinding.
    checkRoleIdView.setOnClickListener(null);
    checkRoleIdView = null;
    inputGameView.setOnClickListener(null);
    inputGameView = null;
    inputTimeView.setOnClickListener(null);
    inputTimeView = null;
    fanliContentView.setOnClickListener(null);
    fanliContentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
