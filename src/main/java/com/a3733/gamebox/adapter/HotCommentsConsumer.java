/*
 * On a click event, opens the hot-comments screen for the adapter's current topic id; the event
 * value is ignored.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.ui.game.GameHotCommentsActivity;

import io.reactivex.functions.Consumer;

class HotCommentsConsumer implements Consumer<Object> {

    final CommentIndentAdapter$ViewHolder holder;

    HotCommentsConsumer(CommentIndentAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        GameHotCommentsActivity.start(holder.adapter.activity, holder.adapter.topicId);
    }
}
