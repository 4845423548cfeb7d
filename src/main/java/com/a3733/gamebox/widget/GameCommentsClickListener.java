/*
 * Click handler that posts a CommentsEvent carrying true on the shared EventBus instance, leaving
 * any reaction to the event's subscribers.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.ui.game.CommentsEvent;

class GameCommentsClickListener implements View.OnClickListener {
    final GameCommentsLayout layout;

    GameCommentsClickListener(GameCommentsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        EventBus.getInstance().post(new CommentsEvent(true));
    }
}
