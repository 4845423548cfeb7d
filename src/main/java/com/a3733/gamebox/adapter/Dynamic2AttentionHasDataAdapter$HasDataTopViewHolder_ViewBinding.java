/*
 * ButterKnife binding for HasDataTopViewHolder. The constructor finds attentionView by id in the
 * row view and fails with the field name if the view is missing or is not an AttentionSrcollView.
 * unbind clears the field.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AttentionSrcollView;

public class Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder_ViewBinding implements Unbinder {
  private Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder target;

  @UiThread
  public Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder_ViewBinding(
      Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder target, View source) {
    // Kept so that unbind can clear the holder's field later. It is nulled on the first unbind.
    this.target = target;

    target.attentionView = Utils.findRequiredViewAsType(source, R.id.attentionView, "field 'attentionView'", AttentionSrcollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder target = this.target;
    // Only one unbind is allowed. The first call nulls target, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attentionView = null;
  }
}
