/*
 * Binds CheckRebateActivity's fields to its layout views and routes clicks from six of those views
 * to its onCLick(). Each clickable view is also kept in a private field here, so that unbind() can
 * remove its listener after nulling the activity's fields. Clicks go through
 * DebouncingOnClickListener, which ignores a second click that comes straight after the first.
 * Lookups fail at once if a required view is missing or has the wrong type.
 */
package com.a3733.gamebox.ui.fanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.RadiusTextView;

public class CheckRebateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes a second call throw.
   */
  private CheckRebateActivity target;

  /**
   * These six fields are kept only so that unbind() can remove their listeners once the activity's
   * own fields are nulled.
   */
  private View inputGameView;

  private View inputTimeView;

  private View tvFanliContentView;

  private View btnSubmitView;

  private View btnGetQQView;

  private View btnHelpView;

  @UiThread
  public CheckRebateActivity_ViewBinding(CheckRebateActivity target, View source) {
    this.target = target;

    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    // One local is reused for each clickable view. findRequiredView is followed by castView, and
    // the description names onCLick so that a missing view reports that the click binding is lost
    // too.
    View view;
    view = Utils.findRequiredView(source, R.id.inputGame, "field 'inputGame' and method 'onCLick'");
    target.inputGame = Utils.castView(view, R.id.inputGame, "field 'inputGame'", InputLayout.class);
    inputGameView = view;
    // Every listener forwards to the one onCLick(), whose switch on the view id picks the action,
    // so a view wired here needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.inputAccount = Utils.findRequiredViewAsType(source, R.id.inputAccount, "field 'inputAccount'", InputLayout.class);
    view = Utils.findRequiredView(source, R.id.inputTime, "field 'inputTime' and method 'onCLick'");
    target.inputTime = Utils.castView(view, R.id.inputTime, "field 'inputTime'", InputLayout.class);
    inputTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.inputQQ = Utils.findRequiredViewAsType(source, R.id.inputQQ, "field 'inputQQ'", InputLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFanliContent, "field 'tvFanliContent' and method 'onCLick'");
    target.tvFanliContent = Utils.castView(view, R.id.tvFanliContent, "field 'tvFanliContent'", TextView.class);
    tvFanliContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onCLick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", RadiusTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnGetQQ, "field 'btnGetQQ' and method 'onCLick'");
    target.btnGetQQ = Utils.castView(view, R.id.btnGetQQ, "field 'btnGetQQ'", TextView.class);
    btnGetQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHelp, "field 'btnHelp' and method 'onCLick'");
    target.btnHelp = Utils.castView(view, R.id.btnHelp, "field 'btnHelp'", TextView.class);
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRebateActivity target = this.target;
    // A second unbind() throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvService = null;
    target.inputGame = null;
    target.inputAccount = null;
    target.inputTime = null;
    target.inputQQ = null;
    target.tvAmount = null;
    target.tvFanliContent = null;
    target.btnSubmit = null;
    target.tvTip = null;
    target.btnGetQQ = null;
    target.btnHelp = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable after unbind().
    inputGameView.setOnClickListener(null);
    inputGameView = null;
    inputTimeView.setOnClickListener(null);
    inputTimeView = null;
    tvFanliContentView.setOnClickListener(null);
    tvFanliContentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnGetQQView.setOnClickListener(null);
    btnGetQQView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
  }
}
