/*
 * Holds the views of one row of the installed-app list and binds them from the row layout. Two
 * controls are hidden once here, since InstalledAdapter's onBindViewHolder does not change their
 * visibility.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

class InstalledAdapter$ViewHolder extends RecyclerView.ViewHolder {

    final InstalledAdapter adapter;

    @BindView(R.id.cb_user_to_delete)
    CheckBox cbUserToDelete;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_info1)
    TextView tvInfo1;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.tv_info3)
    TextView tvInfo3;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.btnUninstall)
    TextView btnUninstall;
    @BindView(R.id.btnMore)
    ImageView btnMore;

    public InstalledAdapter$ViewHolder(InstalledAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Both views are hidden when the holder is built, not on each bind, so a recycled holder
        // keeps them hidden. Re-showing either one needs a change in onBindViewHolder as well.
        downloadButton.setVisibility(View.GONE);
        btnMore.setVisibility(View.GONE);
    }
}
