/*
 * Binds the nickname field and the cancel and commit buttons of a SetNicknameDialog after the base
 * dialog binding runs. unbind nulls these three fields, then calls super.unbind, and throws if
 * called twice.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetNicknameDialog_ViewBinding extends BaseDialog_ViewBinding {

  private SetNicknameDialog target;

  @UiThread
  public SetNicknameDialog_ViewBinding(SetNicknameDialog target, View view) {
    super(target, view);

    this.target = target;

    // Each lookup fails if dialog_set_nickname lacks the id or holds a view of another class.
    target.edtNickname = Utils.findRequiredViewAsType(view, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnCommit = Utils.findRequiredViewAsType(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    SetNicknameDialog target = this.target;
    // Only the first unbind passes; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNickname = null;
    target.btnCancel = null;
    target.btnCommit = null;

    // Base fields are cleared last, after this subclass's own fields.
    super.unbind();
  }
}
