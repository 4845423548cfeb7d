/*
 * Looks up the holder's four annotated views by id in the source view and assigns them to its
 * fields; unbind clears them again. It may run only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class IndexAdapter$NewActionHolder_ViewBinding implements Unbinder {
  private IndexAdapter$NewActionHolder target;

  @UiThread
  public IndexAdapter$NewActionHolder_ViewBinding(IndexAdapter$NewActionHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout, naming
    // the field in its message; the plain lookups below only check presence.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.itemGold = Utils.findRequiredView(source, R.id.itemGold, "field 'itemGold'");
    target.itemSubscribe = Utils.findRequiredView(source, R.id.itemSubscribe, "field 'itemSubscribe'");
    target.itemSpeedup = Utils.findRequiredView(source, R.id.itemSpeedup, "field 'itemSpeedup'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter$NewActionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind call fails at the check above
    // instead of repeating the work.
    this.target = null;

    target.layoutContainer = null;
    target.itemGold = null;
    target.itemSubscribe = null;
    target.itemSpeedup = null;
  }
}
