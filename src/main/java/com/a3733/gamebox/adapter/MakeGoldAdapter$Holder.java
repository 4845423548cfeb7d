/*
 * Binds one game row in the earn-gold list: icon, title, type and size line, short text and gold
 * reward. It also sets up the download button and listeners for clicks on the row and on the
 * download button.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;

class MakeGoldAdapter$Holder extends HMBaseViewHolder {

    final MakeGoldAdapter adapter;

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon; // 显示游戏的图标
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvGold)
    TextView tvGold;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;

    MakeGoldAdapter$Holder(MakeGoldAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        ImageLoader.load(adapter.activity, item.getTitlepic(), ivGameIcon);
        // The download button is initialised again on each bind, so a recycled holder tracks the
        // new row's game.
        downloadButton.init(adapter.activity, item, true);
        downloadButton.setExternalListener(new MakeGoldDownloadListener(this, item));

        tvTitle.setText(item.getTitle());
        // For example, a type string "RPG" and size "120MB" give the line "RPG | 120MB".
        tvOtherInfo.setText(item.getTypeStr(2) + " | " + item.getSizeA());
        tvBriefContent.setText(item.getSmalltext());
        // An add-gold value of 50 shows as "+50金币".
        tvGold.setText("+" + item.getAddGold() + "金币");

        itemView.setOnClickListener(new MakeGoldItemClickListener(this, item));
    }

}
