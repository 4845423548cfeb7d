/*
 * Forwards a "more" tap to the adapter's listener. The boolean given at construction selects the
 * guide list when true and the news list when false.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * 点击更多进入列表
 */
class NewsMoreClickListener implements View.OnClickListener {

    final NewsAdapter$ViewHolder holder;
    final boolean isGonglue;

    NewsMoreClickListener(NewsAdapter$ViewHolder holder, boolean isGonglue) {
        this.holder = holder;
        this.isGonglue = isGonglue;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick())
            return;

        // When no listener is registered, the tap is silently dropped.
        if (holder.adapter.onMoreListener != null) {
            if (isGonglue)
                holder.adapter.onMoreListener.showNoreGonglue();
            else
                holder.adapter.onMoreListener.showMoreNews();
        }
    }
}
