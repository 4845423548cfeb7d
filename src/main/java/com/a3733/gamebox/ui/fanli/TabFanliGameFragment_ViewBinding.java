/*
 * Binds the fragment's search field from its layout on construction, failing if the view is
 * missing or of another type, and clears the field again on unbind.
 */
package com.a3733.gamebox.ui.fanli;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabFanliGameFragment_ViewBinding implements Unbinder {
  private TabFanliGameFragment target;

  @UiThread
  public TabFanliGameFragment_ViewBinding(TabFanliGameFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFanliGameFragment target = this.target;
    // A second unbind throws, since the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
