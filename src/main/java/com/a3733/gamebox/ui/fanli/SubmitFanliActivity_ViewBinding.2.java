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

/**
 * Binds the form's views into SubmitFanliActivity and removes those bindings again.
 */
public class SubmitFanliActivity_ViewBinding implements Unbinder {
  private SubmitFanliActivity target;

  /**
   * The five clickable views are kept here so unbind can detach their listeners.
   */
  private View tvCheckRoleIdView;

  private View inputGameView;

  private View inputTimeView;

  private View tvFanliContentView;

  private View btnSubmitView;

  @UiThread
  public SubmitFanliActivity_ViewBinding(final SubmitFanliActivity target, View source) {
    this.target = target;

    View view;
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    // The description names both the field and onCLick, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tvCheckRoleId, "field 'tvCheckRoleId' and method 'onCLick'");
    target.tvCheckRoleId = Utils.castView(view, R.id.tvCheckRoleId, "field 'tvCheckRoleId'", TextView.class);
    tvCheckRoleIdView = view;
    view.setOnClickListener(new SubmitFanliClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.inputGame, "field 'inputGame' and method 'onCLick'");
    target.inputGame = Utils.castView(view, R.id.inputGame, "field 'inputGame'", InputLayout.class);
    inputGameView = view;
    view.setOnClickListener(new SubmitFanliTapListener(this, target));
    target.inputServer = Utils.findRequiredViewAsType(source, R.id.inputServer, "field 'inputServer'", InputLayout.class);
    target.inputRoleName = Utils.findRequiredViewAsType(source, R.id.inputRoleName, "field 'inputRoleName'", InputLayout.class);
    target.inputRoleId = Utils.findRequiredViewAsType(source, R.id.inputRoleId, "field 'inputRoleId'", InputLayout.class);
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.inputAccount, "field 'inputAccount'", InputLayout.class);
    view = Utils.findRequiredView(source, R.id.inputTime, "field 'inputTime' and method 'onCLick'");
    target.inputTime = Utils.castView(view, R.id.inputTime, "field 'inputTime'", InputLayout.class);
    inputTimeView = view;
    view.setOnClickListener(new SubmitFanliPressListener(this, target));
    target.inputQQ = Utils.findRequiredViewAsType(source, R.id.inputQQ, "field 'inputQQ'", InputLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFanliContent, "field 'tvFanliContent' and method 'onCLick'");
    target.tvFanliContent = Utils.castView(view, R.id.tvFanliContent, "field 'tvFanliContent'", TextView.class);
    tvFanliContentView = view;
    view.setOnClickListener(new SubmitFanliButtonListener(this, target));
    target.etExtra = Utils.findRequiredViewAsType(source, R.id.etExtra, "field 'etExtra'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onCLick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new SubmitFanliViewListener(this, target));
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitFanliActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any further call hits the check above.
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

    // Listeners are removed before the references are dropped, so the views stop pointing back at
    // the activity.
    tvCheckRoleIdView.setOnClickListener(null);
    tvCheckRoleIdView = null;
    inputGameView.setOnClickListener(null);
    inputGameView = null;
    inputTimeView.setOnClickListener(null);
    inputTimeView = null;
    tvFanliContentView.setOnClickListener(null);
    tvFanliContentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
