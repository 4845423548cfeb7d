/*
 * Binds and releases the ivIcon, tvReward and tvTitle views of a ClockInAdapter$ViewHolder, which
 * the holder's ButterKnife.bind call reaches through this class.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class ClockInAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ClockInAdapter$ViewHolder target;

    @UiThread
    public ClockInAdapter$ViewHolder_ViewBinding(ClockInAdapter$ViewHolder target, View source) {
        this.target = target;
        // tvReward must be a RadiusTextView in the layout, or the typed lookup throws with the
        // quoted field name in its message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", RadiusTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClockInAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target before nulling the views makes a repeated unbind hit the check above
        // and throw.
        this.target = null;

        target.ivIcon = null;
        target.tvReward = null;
        target.tvTitle = null;
    }
}
