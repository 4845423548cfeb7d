/*
 * Binds the views of a MainActionPanel layout to the panel's fields and attaches click listeners,
 * then undoes all of it in unbind. The constructor looks up each view by id in source. Clickable
 * views are cast to their field type, assigned to the target and also kept in this binding's own
 * fields. unbind uses those kept references to detach the listeners after the target's fields are
 * nulled. unbind may run only once per binding, because it nulls target and a second call throws
 * IllegalStateException.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RippleLayout;

/**
 * ButterKnife-style binder for MainActionPanel; one instance covers one bind of one panel.
 */
public class MainActionPanel_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared and makes any
   * later unbind throw.
   */
  private MainActionPanel target;

  /**
   * Clickable views are kept here apart from the target's fields, so unbind can still reach them
   * to remove listeners after it has nulled those fields.
   */
  private View closeView;
  private View rebateView;
  private View transformView;
  private View gambleView;
  private View receiveGoldView;
  private View missionView;
  private View serviceView;
  private View inviteView;
  private View clockInView;
  private View serverView;
  private View recycleView;

  @UiThread
  public MainActionPanel_ViewBinding(final MainActionPanel target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source lacks this id, and the description string is used in that
    // failure's message; the same holds for every lookup below.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    // Each listener is built with this binding and the target, so its handler can reach the panel
    // while the binding is active.
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemRebate, "field 'itemRebate' and method 'onClick'");
    target.itemRebate = Utils.castView(view, R.id.itemRebate, "field 'itemRebate'", LinearLayout.class);
    this.rebateView = view;
    view.setOnClickListener(new RebateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemTransform, "field 'itemTransform' and method 'onClick'");
    target.itemTransform = Utils.castView(view, R.id.itemTransform, "field 'itemTransform'", LinearLayout.class);
    this.transformView = view;
    view.setOnClickListener(new TransformClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemGamble, "field 'itemGamble' and method 'onClick'");
    target.itemGamble = Utils.castView(view, R.id.itemGamble, "field 'itemGamble'", LinearLayout.class);
    this.gambleView = view;
    view.setOnClickListener(new GambleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemReceiveGold, "field 'itemReceiveGold' and method 'onClick'");
    // Unlike the other clickable items, itemReceiveGold is assigned as a plain View with no
    // castView type check.
    target.itemReceiveGold = view;
    this.receiveGoldView = view;
    view.setOnClickListener(new ReceiveGoldClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemMission, "field 'itemMission' and method 'onClick'");
    target.itemMission = Utils.castView(view, R.id.itemMission, "field 'itemMission'", LinearLayout.class);
    this.missionView = view;
    view.setOnClickListener(new MissionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemService, "field 'itemService' and method 'onClick'");
    target.itemService = Utils.castView(view, R.id.itemService, "field 'itemService'", LinearLayout.class);
    this.serviceView = view;
    view.setOnClickListener(new ServiceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemInvite, "field 'itemInvite' and method 'onClick'");
    target.itemInvite = Utils.castView(view, R.id.itemInvite, "field 'itemInvite'", LinearLayout.class);
    this.inviteView = view;
    view.setOnClickListener(new InviteClickListener(this, target));
    // tvCountdown and rippleReceive take no click listener, so they get no field in this binding
    // and unbind only nulls them on the target.
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, "field 'tvCountdown'", TextView.class);
    target.rippleReceive = Utils.findRequiredViewAsType(source, R.id.rippleReceive, "field 'rippleReceive'", RippleLayout.class);
    view = Utils.findRequiredView(source, R.id.itemClockIn, "field 'itemClockIn' and method 'onClick'");
    target.itemClockIn = Utils.castView(view, R.id.itemClockIn, "field 'itemClockIn'", LinearLayout.class);
    this.clockInView = view;
    view.setOnClickListener(new ClockInClickListener(this, target));
    // tvClockIn is display-only; the clickable row around it is itemClockIn, bound just above.
    target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tvClockIn, "field 'tvClockIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemServer, "field 'itemServer' and method 'onClick'");
    target.itemServer = Utils.castView(view, R.id.itemServer, "field 'itemServer'", LinearLayout.class);
    this.serverView = view;
    view.setOnClickListener(new ServerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.itemRecycle, "field 'itemRecycle' and method 'onClick'");
    target.itemRecycle = Utils.castView(view, R.id.itemRecycle, "field 'itemRecycle'", LinearLayout.class);
    this.recycleView = view;
    view.setOnClickListener(new RecycleClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActionPanel target = this.target;
    // Guards against a double unbind; by this point the kept view fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as unbound even if a later step throws.
    this.target = null;

    target.ivClose = null;
    target.itemRebate = null;
    target.itemTransform = null;
    target.itemGamble = null;
    target.itemReceiveGold = null;
    target.itemMission = null;
    target.itemService = null;
    target.itemInvite = null;
    target.tvCountdown = null;
    target.rippleReceive = null;
    target.itemClockIn = null;
    target.tvClockIn = null;
    target.itemServer = null;
    target.itemRecycle = null;

    // Listeners are removed through the kept views, and each kept reference is then dropped so the
    // binding no longer holds any view.
    closeView.setOnClickListener(null);
    closeView = null;
    rebateView.setOnClickListener(null);
    rebateView = null;
    transformView.setOnClickListener(null);
    transformView = null;
    gambleView.setOnClickListener(null);
    gambleView = null;
    receiveGoldView.setOnClickListener(null);
    receiveGoldView = null;
    missionView.setOnClickListener(null);
    missionView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    clockInView.setOnClickListener(null);
    clockInView = null;
    serverView.setOnClickListener(null);
    serverView = null;
    recycleView.setOnClickListener(null);
    recycleView = null;
  }
}
