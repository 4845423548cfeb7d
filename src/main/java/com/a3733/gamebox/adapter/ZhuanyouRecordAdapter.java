/*
 * Lists record rows; each row shows the game's icon and title and a status text whose color comes
 * from the record. The adapter creates a RecordHolder per row from item_record_zhuanyou. The
 * holder binds its views through ButterKnife, then fills them from the item at its position and
 * attaches a click listener for that item.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;

public class ZhuanyouRecordAdapter extends HMBaseAdapter<JBeanZhuanyouRecord.DataBean.ListBean> {

    public ZhuanyouRecordAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type gets the same layout and holder.
        return new RecordHolder(this, inflate(parent, R.layout.item_record_zhuanyou));
    }

    static class RecordHolder extends HMBaseViewHolder {
        final ZhuanyouRecordAdapter adapter;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvDetail)
        TextView tvDetail;

        public RecordHolder(ZhuanyouRecordAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            // When the item is null, the views keep what they showed before, and the click
            // listener below still receives a null item.
            JBeanZhuanyouRecord.DataBean.ListBean item = adapter.getItem(position);
            if (item != null) {
                BeanGame game = item.getGame();
                if (game != null) {
                    String title = game.getTitle();
                    String icon = game.getTitlepic();
                    tvTitle.setText(title);
                    // With no icon URL, the row shows the placeholder.
                    if (icon != null)
                        ImageLoader.load(adapter.activity, icon, ivIcon);
                    else
                        ImageLoader.load(adapter.activity, "", ivIcon);
                } else {
                    // With no game, title and icon are reset so a reused row does not keep another
                    // record's values.
                    tvTitle.setText(null);
                    ImageLoader.load(adapter.activity, "", ivIcon);
                }
                BeanStatus status = item.getStatus();
                // Without a status, or with no color, the subtitle keeps whatever text and color
                // it had; a color string must be one Color.parseColor accepts, such as #FF8800.
                if (status != null) {
                    String str = status.getStr();
                    String color = status.getColor();
                    tvSubTitle.setText(str);
                    if (color != null)
                        tvSubTitle.setTextColor(Color.parseColor(color));
                }
            }

            itemView.setOnClickListener(new RecordItemClickListener(this, item));
        }
    }

}
