/*
 * Binds the views of MissionActivity's layout to the activity's fields and routes clicks on the
 * back row to the activity's onClick. The constructor runs once per layout and fills every field
 * up front. unbind reverses that work and must be called at most once. After unbind, the
 * activity's view fields are null and the back row no longer holds a listener.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class MissionActivity_ViewBinding implements Unbinder {
  /**
   * Points to the activity while it is bound and is set to null by unbind. A null value marks the
   * bindings as already cleared.
   */
  private MissionActivity target;

  /**
   * Holds its own reference to the back row, so unbind can still detach its listener after the
   * activity's rlBack field has been cleared.
   */
  private View viewRlBack;

  @UiThread
  public MissionActivity_ViewBinding(final MissionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails fast with the quoted description if the id is missing from
    // source or the view has a different type.
    target.tvFinishTask = Utils.findRequiredViewAsType(source, R.id.tvFinishTask, "field 'tvFinishTask'", TextView.class);
    target.tvTodayGold = Utils.findRequiredViewAsType(source, R.id.tvTodayGold, "field 'tvTodayGold'", TextView.class);
    // The back row is looked up once, then cast for the field. The same View object receives both
    // the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.rlBack, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rlBack, "field 'rlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so rapid taps
    // on the back row call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", ImageView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rvContainer, "field 'rvContainer'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinishTask = null;
    target.tvTodayGold = null;
    target.rlBack = null;
    target.header = null;
    target.emptyLayout = null;
    target.recyclerView = null;
    target.btnScrollToTop = null;
    target.rvContainer = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which it
    // captured as the final constructor argument.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
