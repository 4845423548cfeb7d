/*
 * Shows one installable game update, pairing PackageUtils values for the package with the game
 * bean's version and size. The constructor hides the third info line and the uninstall and more
 * buttons once; onBind never shows them again, so recycled rows stay consistent. Each bind reloads
 * the icon and title, sets up the download button for the item and attaches an item-specific click
 * listener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

class UpdateAdapter$ViewHolder extends HMBaseViewHolder {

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
    final UpdateAdapter adapter;

    public UpdateAdapter$ViewHolder(UpdateAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        tvInfo3.setVisibility(View.GONE);
        btnUninstall.setVisibility(View.GONE);
        btnMore.setVisibility(View.GONE);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);

        ImageLoader.load(adapter.activity, item.getTitlepic(), ivGameIcon);
        tvGameName.setText(item.getTitle());

        // Reads as "left -> right": the left side is what PackageUtils reports for the package
        // name, the right side is the bean's version.
        String version = PackageUtils.getVersionName(adapter.activity, item.getPackageName()) + " -> " + item.getVersion();
        // E.g. PackageUtils returning "1.0" and a bean version of "1.2" gives "1.0 -> 1.2".
        tvInfo1.setText(version);
        // Same "left -> right" form for size, pairing PackageUtils's value with the bean's size.
        String size = PackageUtils.getAppSize(adapter.activity, item.getPackageName()) + " -> " + item.getSizeA();
        tvInfo2.setText(size);

        // Re-initialised on every bind so a recycled row's button reflects the current game.
        downloadButton.init(adapter.activity, item);

        // The new listener captures this item so the click goes to the game being shown.
        itemView.setOnClickListener(new UpdateGameClickListener(this, item));
    }
}
