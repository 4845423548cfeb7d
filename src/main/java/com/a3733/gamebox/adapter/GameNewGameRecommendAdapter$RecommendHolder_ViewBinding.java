/*
 * Binds and releases the single layoutContainer view of a RecommendHolder. The constructor
 * requires the view with that id and casts it to NewGameRecommendLayout. unbind nulls both the
 * stored target and the field.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NewGameRecommendLayout;

public class GameNewGameRecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
    private GameNewGameRecommendAdapter$RecommendHolder target;

    @UiThread
    public GameNewGameRecommendAdapter$RecommendHolder_ViewBinding(GameNewGameRecommendAdapter$RecommendHolder target,
            View source) {
        super();
        this.target = target;
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field \'layoutContainer\'",
                NewGameRecommendLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameNewGameRecommendAdapter$RecommendHolder target = this.target;
        // Throws on a repeated unbind, since the first call set target to null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the field, so any later call fails at the check above.
        this.target = null;
        target.layoutContainer = null;
    }
}
