/*
 * Binds the cancel and commit text views and the server wheel of a SelectServerPanel from its
 * inflated panel view, and nulls them in unbind. Every lookup is required, and unbind works only
 * once.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;

public class SelectServerPanel_ViewBinding implements Unbinder {

  private SelectServerPanel target;

  @UiThread
  public SelectServerPanel_ViewBinding(SelectServerPanel target, View view) {
    this.target = target;
    // The view passed in is the inflated panel layout, not the panel FrameLayout itself.
    target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.wvServer = Utils.findRequiredViewAsType(view, R.id.wv_server, "field 'wvServer'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServerPanel target = this.target;
    // A second unbind throws because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvCancel = null;
    target.tvCommit = null;
    target.wvServer = null;
  }
}
