/*
 * Fills the new-game holder's view fields by resource id on creation and nulls them all in unbind.
 * Each lookup is required, so a layout without one of these ids fails at bind time instead of
 * leaving a null field.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class GameSubscribeAdapter$NewGameHolder_ViewBinding implements Unbinder {
    private GameSubscribeAdapter$NewGameHolder target;

    @UiThread
    public GameSubscribeAdapter$NewGameHolder_ViewBinding(GameSubscribeAdapter$NewGameHolder target, View source) {
        this.target = target;

        // findRequiredView returns a plain View, which suits fields declared as View; typed fields
        // use findRequiredViewAsType.
        target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", TextView.class);
        target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribe_layout, "field 'subscribeLayout'", GameSubscribeLayout.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GameSubscribeAdapter$NewGameHolder target = this.target;
        // unbind works once: the first call nulls target on the next line, so a second call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the holder from pinning the view tree after
        // unbinding.
        target.topLine = null;
        target.tvTitle = null;
        target.btnMore = null;
        target.subscribeLayout = null;
        target.bottomLine = null;
    }
}
