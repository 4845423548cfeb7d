/*
 * Assigns the game-choice holder's five view fields by id when ButterKnife.bind runs. On unbind it
 * clears them together with its own target.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouGameAdapter$GameIntoViewHolder_ViewBinding implements Unbinder {
    private ZhuanyouGameAdapter$GameIntoViewHolder target;

    @UiThread
    public ZhuanyouGameAdapter$GameIntoViewHolder_ViewBinding(ZhuanyouGameAdapter$GameIntoViewHolder target, View source) {
        this.target = target;

        // Typed lookups throw if the id is absent or the view is of another class. The divider is
        // a plain View and is only checked for presence.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.tvChooseIntoGame = Utils.findRequiredViewAsType(source, R.id.tvChooseIntoGame, "field 'tvChooseIntoGame'", TextView.class);
        target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first makes any later unbind fail the
        // null check with IllegalStateException.
        ZhuanyouGameAdapter$GameIntoViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.layoutTag = null;
        target.tvChooseIntoGame = null;
        target.lineHorLighterGray = null;
    }
}
