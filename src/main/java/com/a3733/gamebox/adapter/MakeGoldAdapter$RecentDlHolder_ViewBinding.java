/*
 * Binds the recentDlSwitcher field of a MakeGoldAdapter$RecentDlHolder and clears it on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RecentDlSwitcher;

public class MakeGoldAdapter$RecentDlHolder_ViewBinding implements Unbinder {
  private MakeGoldAdapter$RecentDlHolder holder;

  @UiThread
  public MakeGoldAdapter$RecentDlHolder_ViewBinding(MakeGoldAdapter$RecentDlHolder holder,
      View holderView) {
    this.holder = holder;

    // Throws IllegalStateException if the id is missing or the view is not a RecentDlSwitcher.
    holder.recentDlSwitcher = Utils.findRequiredViewAsType(holderView, R.id.recentDlSwitcher, "field 'recentDlSwitcher'", RecentDlSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeGoldAdapter$RecentDlHolder holder = this.holder;
    // The holder reference is cleared on the first call, so a repeat call throws instead of
    // clearing twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.recentDlSwitcher = null;
  }
}
