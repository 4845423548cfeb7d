package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.widget.RemindCallback;

/**
 * Ticks of a server row's remind button: redraws the open time and countdown. Ticks that arrive
 * while the list is being dragged are skipped; the next tick reads the countdown again.
 */
class RemindMeClickListener implements RemindCallback {
    final ServerListAdapter$ViewHolder holder;
    final BeanServer server;

    RemindMeClickListener(ServerListAdapter$ViewHolder holder, BeanServer server) {
        this.holder = holder;
        this.server = server;
    }

    @Override
    public void onRefresh() {
        if (holder.adapter.activity != null && holder.adapter.activity.isDragging()) {
            return;
        }
        holder.setTimeText(server, server.getRealCountdownSecond());
    }
}
