/*
 * Serves as a view holder for an index row with three action tiles. ButterKnife fills its view
 * fields once, at construction. Each bind attaches new click listeners that receive this holder,
 * so they can reach the owning adapter.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;

    class IndexAdapter$NewActionHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;
        @BindView(R.id.itemGold)
        View itemGold;
        @BindView(R.id.itemSubscribe)
        View itemSubscribe;
        @BindView(R.id.itemSpeedup)
        View itemSpeedup;
        final IndexAdapter adapter;

        IndexAdapter$NewActionHolder(IndexAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the four annotated fields; onBind relies on them being non-null, so this must
            // run before any bind.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            // Listeners are replaced on every bind, and layoutContainer gets none.
            itemSpeedup.setOnClickListener(new SpeedupClickListener(this));
            itemGold.setOnClickListener(new MakeGoldClickListener(this));
            itemSubscribe.setOnClickListener(new NewGameClickListener(this));
        }
    }
