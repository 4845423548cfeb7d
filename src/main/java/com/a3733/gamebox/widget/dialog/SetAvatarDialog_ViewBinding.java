/*
 * Binds the two option rows of a SetAvatarDialog on top of the base dialog binding. The
 * constructor lets the super binding run first, and unbind clears this class's fields before
 * delegating to super.unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetAvatarDialog_ViewBinding extends BaseDialog_ViewBinding {

  private SetAvatarDialog target;

  @UiThread
  public SetAvatarDialog_ViewBinding(SetAvatarDialog target, View view) {
    // The base binding runs first, so the base dialog's fields are set before this dialog's.
    super(target, view);

    this.target = target;

    target.llCamera = Utils.findRequiredViewAsType(view, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    target.llGallery = Utils.findRequiredViewAsType(view, R.id.ll_gallery, "field 'llGallery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetAvatarDialog target = this.target;
    // Only the first unbind passes; the base binding's own unbind runs only after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCamera = null;
    target.llGallery = null;

    // Called last so the base binding clears its fields only after this subclass has cleared its
    // own.
    super.unbind();
  }
}
