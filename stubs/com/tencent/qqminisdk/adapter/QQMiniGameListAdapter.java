/*
 * Keeps its own list of games and shows each title as a plain text row; addItems may clear the
 * list first and always redraws every row; the showBtn argument is ignored, and the footer flag is
 * only stored and changes nothing shown.
 */
package com.tencent.qqminisdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the QQ mini-game SDK's game list (the SDK is not available here): it lists each
 * mini game by title; a tap says that mini games can't be opened.
 */
public class QQMiniGameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final List<BeanGame> items = new ArrayList<>();
    private boolean enableFooter = true;

    public QQMiniGameListAdapter(Activity activity, boolean showBtn) {
        this.activity = activity;
    }

    public boolean isEnableFooter() {
        return enableFooter;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    public void addItems(List<BeanGame> list, boolean clear) {
        if (clear) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(activity)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(items.get(position).getTitle());
        view.setOnClickListener(v -> Toast.makeText(activity, "QQ mini games are not available", Toast.LENGTH_SHORT).show());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
