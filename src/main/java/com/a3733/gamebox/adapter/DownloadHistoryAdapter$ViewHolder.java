/*
 * Holds the views of one download-history row. The constructor binds them and hooks a listener
 * carrying both adapter and holder into the download button. It also hides the uninstall button
 * and the third info line once per holder. onBindViewHolder does not touch either, so they stay
 * hidden on recycled rows.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

class DownloadHistoryAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvInfo1)
    TextView tvInfo1;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.tvInfo3)
    TextView tvInfo3;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.btnUninstall)
    TextView btnUninstall;
    @BindView(R.id.btnMore)
    ImageView btnMore;

    final DownloadHistoryAdapter adapter;
    public DownloadHistoryAdapter$ViewHolder(DownloadHistoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
        downloadButton.setExternalListener(new ButtonExternalListener(adapter, this));
        btnUninstall.setVisibility(View.GONE);
        tvInfo3.setVisibility(View.GONE);
    }
}
