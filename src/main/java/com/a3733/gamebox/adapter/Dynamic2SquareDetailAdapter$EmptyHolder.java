/*
 * Shows the placeholder row used when a dynamic has no comments, with a fixed no-data image and a
 * prompt inviting the first comment.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;

class Dynamic2SquareDetailAdapter$EmptyHolder extends HMBaseViewHolder {

    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTip)
    TextView tvTip;

    final Dynamic2SquareDetailAdapter adapter;

    public Dynamic2SquareDetailAdapter$EmptyHolder(Dynamic2SquareDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding must happen here, in the constructor, so that ivImg and tvTip are already set
        // when onBind runs.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        ivImg.setImageResource(R.mipmap.img_no_data_layout);
        tvTip.setText("发条评论，沙发就是我的啦~");
    }
}
