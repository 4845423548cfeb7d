/*
 * Sets the adapter's order type from the checked sort button, then posts order_comment on the
 * event bus.
 */
package com.a3733.gamebox.adapter;

import android.widget.RadioGroup;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;

class OrderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final CommentIndentAdapter$ViewHolder holder;

    OrderCheckedListener(CommentIndentAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Hot gives 3, time gives 2 and rbFC gives 0; any other id leaves the order type
        // unchanged, but the event still posts.
        switch (i) {
            case R.id.rbHot:
                holder.adapter.orderType = "3";
                break;
            case R.id.rbTime:
                holder.adapter.orderType = "2";
                break;
            case R.id.rbFC:
                holder.adapter.orderType = "0";
                break;
        }

        EventBus.getInstance().post("order_comment");
    }
}
