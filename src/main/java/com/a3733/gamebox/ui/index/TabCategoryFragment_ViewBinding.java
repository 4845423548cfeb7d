/*
 * Fills TabCategoryFragment's two panel fields from a root view and clears them on unbind. The
 * constructor looks up each view by id and checks its type. unbind works only once, because a
 * second call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class TabCategoryFragment_ViewBinding implements Unbinder {
  private TabCategoryFragment target;

  @UiThread
  public TabCategoryFragment_ViewBinding(TabCategoryFragment target, View source) {
    this.target = target;

    target.catePanel = Utils.findRequiredViewAsType(source, R.id.cate_panel, "field 'catePanel'", CategoryPanel.class);
    target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.size_filter, "field 'sizeFilter'", GameSizeFilterLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any repeat unbind fails the null
    // check above.
    this.target = null;

    target.catePanel = null;
    target.sizeFilter = null;
  }
}
