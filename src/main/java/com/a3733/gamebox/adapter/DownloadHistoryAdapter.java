/*
 * Lists download tasks straight from the DownloadManager singleton. The row count and each row's
 * task are read from it by index, with no local copy of the list. Each bind fills the icon, name
 * and info text, and writes the size and progress line through bindProgress. It also converts the
 * task to a game for the download button and the row click.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadManager;
import com.a3733.gamebox.okserver.download.DownloadTask;

public class DownloadHistoryAdapter extends RecyclerView.Adapter<DownloadHistoryAdapter$ViewHolder> {

    Activity activity;

    public DownloadHistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public DownloadHistoryAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_download_history, parent, false);
        return new DownloadHistoryAdapter$ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(DownloadHistoryAdapter$ViewHolder holder, int position) {
        DownloadManager downloadManager = DownloadManager.getInstance();
        // The row position is used directly as the manager's task index, so the list must be
        // refreshed whenever the manager's tasks change.
        DownloadTask task = downloadManager.getTask(position);

        ImageLoader.load(activity, task.getIconUrl(), holder.ivGameIcon);
        holder.tvGameName.setText(task.getGameName());
        holder.tvInfo1.setText(task.getInfoText());
        bindProgress(task, holder);

        BeanGame game = DownloadManager.toGame(task);

        holder.downloadButton.init(activity, game);
        holder.btnMore.setOnClickListener(new DownloadHistoryDeleteClickListener(this, task));
        holder.itemView.setOnClickListener(new DownloadHistoryGameClickListener(this, game, holder));
    }

    @Override
    public int getItemCount() {
        return DownloadManager.getInstance().getTaskCount();
    }

    final void bindProgress(DownloadTask task, DownloadHistoryAdapter$ViewHolder holder) {
        long max = task.getTotalSize();
        long progress = task.getDownloadedSize();
        String total = FormatUtils.formatSize(max);
        String curr = FormatUtils.formatSize(progress);
        // Zero downloaded bytes shows 未开始 (not started). Otherwise the line gives the total first,
        // then the current size, then the percent from DownloadButton.
        if (progress > 0) {
            String str = " (" + DownloadButton.getPercentStr(task) + ")";
            // When the downloaded size equals the total, only the total and the percent are shown,
            // since the current size would repeat it.
            if (progress == max) {
                holder.tvInfo2.setText(total + str);
            } else {
                holder.tvInfo2.setText(total + "/" + curr + str);
            }
        } else {
            holder.tvInfo2.setText("未开始");
        }
    }

}
