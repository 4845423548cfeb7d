/*
 * Each notice row inflates item_info_notice into a ViewHolder that finds its two text views once
 * and is its own click listener. Both binding and clicking look the notice up in the adapter by
 * position, so each uses the adapter's current data.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.game.NewsDetailActivity;

/**
 * Notices of the home strategy tab: title and date of each notice; a tap opens the notice.
 */
public class InfoNoticeAdapter extends HMBaseAdapter<BeanNews> {

    public InfoNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The holder keeps the adapter so that onBind and onClick can reach its items, its
        // fast-click guard and its context.
        return new ViewHolder(this, inflate(parent, R.layout.item_info_notice));
    }

    static class ViewHolder extends HMBaseViewHolder implements View.OnClickListener {
        final InfoNoticeAdapter adapter;
        final TextView tvTitle;
        final TextView tvTime;

        ViewHolder(InfoNoticeAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            // The holder registers itself once at creation, so rebinding a recycled row does not
            // set the listener again.
            itemView.setOnClickListener(this);
        }

        @Override
        protected void onBind(int position) {
            BeanNews news = adapter.getItem(position);
            tvTitle.setText(news.getTitle());
            // newstime is in seconds.
            tvTime.setText(news.getNewstime() > 0
                    ? DateTimeUtils.format(news.getNewstime() * 1000, DateTimeUtils.DATE_FORMAT) : "");
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time. A row no longer in the adapter reports -1 and is
            // ignored, as are rapid repeat clicks.
            int position = getAdapterPosition();
            if (position < 0 || adapter.isFastClick()) {
                return;
            }
            NewsDetailActivity.start(adapter.context, adapter.getItem(position).getId());
        }
    }
}
