/*
 * Redraws a server row's countdown text on each timer tick.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.widget.OnCountdownTickListener;

class ServerCountdownListener implements OnCountdownTickListener {
    final ServerListAdapter$ViewHolder holder;
    final BeanServer server;

    ServerCountdownListener(ServerListAdapter$ViewHolder holder, BeanServer server) {
        this.holder = holder;
        this.server = server;
    }

    @Override
    public void onTick() {
        // Ticks are skipped while the activity reports that it is dragging. A null activity does
        // not block the update.
        if (null != holder.adapter.activity && holder.adapter.activity.isDragging())
            return;
        // The seconds come from the server object on each tick, not from a count kept by this
        // listener.
        holder.setTimeText(server, server.getRealCountdownSecond());
    }
}
