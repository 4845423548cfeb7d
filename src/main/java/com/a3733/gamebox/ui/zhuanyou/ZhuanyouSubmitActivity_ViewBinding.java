/*
 * Binds ZhuanyouSubmitActivity's views and click handlers, and undoes both. Plain fields are
 * looked up and cast in one step. The three clickable views are found first, cast into their
 * fields, kept in this object and given a listener built from this binding and the target. unbind
 * nulls the target's fields, removes the three listeners and forgets the views; a second call
 * throws IllegalStateException.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.InputLayout;

public class ZhuanyouSubmitActivity_ViewBinding implements Unbinder {
  private ZhuanyouSubmitActivity target;

  /**
   * Held here because unbind still needs these views after it has nulled the target's fields.
   */
  private View btnGetQQView;
  private View btnHelpView;
  private View tvSubmitView;

  @UiThread
  public ZhuanyouSubmitActivity_ViewBinding(ZhuanyouSubmitActivity target, View source) {
    this.target = target;

    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.inputAccount, "field 'inputAccount'", InputLayout.class);
    target.inputGame = Utils.findRequiredViewAsType(source, R.id.inputGame, "field 'inputGame'", InputLayout.class);
    target.inputServer = Utils.findRequiredViewAsType(source, R.id.inputServer, "field 'inputServer'", InputLayout.class);
    target.inputRoleName = Utils.findRequiredViewAsType(source, R.id.inputRoleName, "field 'inputRoleName'", InputLayout.class);
    target.inputRoleId = Utils.findRequiredViewAsType(source, R.id.inputRoleId, "field 'inputRoleId'", InputLayout.class);
    target.inputQQ = Utils.findRequiredViewAsType(source, R.id.inputQQ, "field 'inputQQ'", InputLayout.class);
    View view;
    // The message names both the field and the OnClick method, because this one view serves both.
    view = Utils.findRequiredView(source, R.id.btnGetQQ, "field 'btnGetQQ' and method 'OnClick'");
    target.btnGetQQ = Utils.castView(view, R.id.btnGetQQ, "field 'btnGetQQ'", TextView.class);
    btnGetQQView = view;
    view.setOnClickListener(new GetQqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnHelp, "field 'btnHelp' and method 'OnClick'");
    target.btnHelp = Utils.castView(view, R.id.btnHelp, "field 'btnHelp'", TextView.class);
    btnHelpView = view;
    view.setOnClickListener(new HelpClickListener(this, target));
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'OnClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanyouSubmitActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAccount = null;
    target.inputGame = null;
    target.inputServer = null;
    target.inputRoleName = null;
    target.inputRoleId = null;
    target.inputQQ = null;
    target.btnGetQQ = null;
    target.btnHelp = null;
    target.tvTips = null;
    target.tvSubmit = null;

    // Runs after the target's fields are nulled, which is why the views come from this binding's
    // own fields.
    btnGetQQView.setOnClickListener(null);
    btnGetQQView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
