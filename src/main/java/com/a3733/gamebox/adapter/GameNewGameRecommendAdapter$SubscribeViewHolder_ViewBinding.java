/*
 * Looks up the four views a SubscribeViewHolder uses by id and writes them into its fields on
 * construction. unbind drops them again. The holder's ButterKnife.bind call is what creates this
 * object.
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

public class GameNewGameRecommendAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
    private GameNewGameRecommendAdapter$SubscribeViewHolder target;

    @UiThread
    public GameNewGameRecommendAdapter$SubscribeViewHolder_ViewBinding(
            GameNewGameRecommendAdapter$SubscribeViewHolder target, View source) {
        super();
        this.target = target;
        // topLine only needs the View type, so it uses findRequiredView with no cast. The other
        // three views are cast to their field types.
        target.topLine = Utils.findRequiredView(source, R.id.topLine, "field \'topLine\'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field \'btnMore\'", ImageView.class);
        target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layoutGame, "field \'layoutGame\'",
                GameSubscribeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameNewGameRecommendAdapter$SubscribeViewHolder target = this.target;
        if(target == null) {
            // Reached when unbind is called a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Every field set in the constructor is cleared here, so a view added there also needs a
        // line here.
        this.target = null;
        target.topLine = null;
        target.tvTitle = null;
        target.btnMore = null;
        target.layoutGame = null;
    }
}
