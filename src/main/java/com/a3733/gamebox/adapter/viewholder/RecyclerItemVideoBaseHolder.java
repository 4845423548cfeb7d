package com.a3733.gamebox.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the list rows that play a video. It remembers the adapter that shows the row, so a row
 * can reach its list when playback changes.
 */
public abstract class RecyclerItemVideoBaseHolder extends RecyclerView.ViewHolder {

    private RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemVideoBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
