package com.a3733.gamebox.adapter;

import com.a3733.gamebox.ui.game.GameHotCommentsActivity;

import io.reactivex.functions.Consumer;

class CommentIndentHotConsumer implements Consumer<Object> {
    final CommentIndentAdapter$ViewHolder holder;
    CommentIndentHotConsumer(CommentIndentAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        // Opens hot comments with the adapter's sourceId; there is no ignore-click check.
        GameHotCommentsActivity.start(holder.adapter.activity, holder.adapter.sourceId);
    }
}
