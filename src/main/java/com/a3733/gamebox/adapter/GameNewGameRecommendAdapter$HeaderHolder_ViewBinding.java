/*
 * Connects a HeaderHolder to its views. The constructor looks up each required view by id and
 * stores it in the holder's field. unbind later clears those fields so the holder stops pointing
 * at the views.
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
import com.a3733.gamebox.widget.GameSubscribeLayout;

public class GameNewGameRecommendAdapter$HeaderHolder_ViewBinding implements Unbinder {
    private GameNewGameRecommendAdapter$HeaderHolder target;

    @UiThread
    public GameNewGameRecommendAdapter$HeaderHolder_ViewBinding(GameNewGameRecommendAdapter$HeaderHolder target,
            View source) {
        super();
        this.target = target;
        // Each lookup throws an exception naming the quoted field when the id is missing or the
        // view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field \'btnMore\'", ImageView.class);
        target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layoutGame, "field \'layoutGame\'",
                GameSubscribeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameNewGameRecommendAdapter$HeaderHolder target = this.target;
        // A second unbind call ends up here, because the first call set target to null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.tvTitle = null;
        target.btnMore = null;
        target.layoutGame = null;
    }
}
