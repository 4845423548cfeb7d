/*
 * Binding object for the login history row holder. It resolves tvUser, ivAvatar, btnDeleteUser and
 * rl_layoutItem from source when built and nulls them in unbind. The delete button and the item
 * container must both be RelativeLayouts in the layout for the typed lookup to succeed.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserLoginHistroyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserLoginHistroyRecordAdapter$ViewHolder target;

    @UiThread
    public UserLoginHistroyRecordAdapter$ViewHolder_ViewBinding(UserLoginHistroyRecordAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        // The cast target is RelativeLayout to match the field type in the holder, so changing one
        // means changing the other.
        target.btnDeleteUser = Utils.findRequiredViewAsType(source, R.id.btnDeleteUser, "field 'btnDeleteUser'", RelativeLayout.class);
        target.rl_layoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layoutItem, "field 'rl_layoutItem'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLoginHistroyRecordAdapter$ViewHolder target = this.target;
        // Calling unbind a second time throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUser = null;
        target.ivAvatar = null;
        target.btnDeleteUser = null;
        target.rl_layoutItem = null;
    }
}
