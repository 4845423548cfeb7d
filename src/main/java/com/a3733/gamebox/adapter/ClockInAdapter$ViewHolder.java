/*
 * Shows one clock-in entry. On bind it picks the icon and title colour from the item's state, sets
 * the reward and title text, and attaches a click listener that gets the holder and the item. Its
 * width comes from the adapter's itemWidth, which is read only when the holder is built.
 */
package com.a3733.gamebox.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.widget.RadiusTextView;

class ClockInAdapter$ViewHolder extends HMBaseViewHolder {

    final ClockInAdapter adapter;

    public ClockInAdapter$ViewHolder(ClockInAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // Zero means no width was set, so the layout's own params stay in place; a width set after
        // holders exist reaches only holders built later.
        if (adapter.itemWidth != 0) {
            itemView.setLayoutParams(new RecyclerView.LayoutParams(adapter.itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvReward)
    RadiusTextView tvReward;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Override
    protected void onBind(int position) {
        BeanClockIn item = adapter.getItem(position);
        // For example, state 1 (STATE_FINISH) shows clock_in_2 with a white title. Any state other
        // than 0, 1 or 2 leaves the icon and colour set by an earlier bind.
        switch (item.getState()) {
            case ClockInAdapter.STATE_GOT:
                ivIcon.setImageResource(R.drawable.clock_in_1);
                tvTitle.setTextColor(adapter.activity.getResources().getColor(R.color.clockIn1));
                break;
            case ClockInAdapter.STATE_FINISH:
                ivIcon.setImageResource(R.drawable.clock_in_2);
                tvTitle.setTextColor(adapter.activity.getResources().getColor(R.color.white));
                break;
            case ClockInAdapter.STATE_NONE:
                ivIcon.setImageResource(R.drawable.clock_in_3);
                tvTitle.setTextColor(adapter.activity.getResources().getColor(R.color.clockIn1));
                break;
            default:
                break;
        }
        tvReward.setText(item.getReward());
        tvTitle.setText(item.getTitle());

        itemView.setOnClickListener(new ClockInClickListener(this, item));
    }
}
