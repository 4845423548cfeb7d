/*
 * Maps the checked sort button to the adapter's orderType string, then posts "order_comment" on
 * the event bus; orderType is set first, so a subscriber reading it sees the new value.
 */
package com.a3733.gamebox.adapter;

import android.widget.RadioGroup;

import com.a3733.gamebox.R;

import cn.melsavio.libraries.magic.EventBus;

class CommentOrderChangeListener implements RadioGroup.OnCheckedChangeListener {
    final CommentIndentAdapter$ViewHolder holder;
    CommentOrderChangeListener(CommentIndentAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rbLatest:
                holder.adapter.orderType = "0";
                break;
            case R.id.rbNew:
                holder.adapter.orderType = "2";
                break;
            case R.id.rbHot:
                holder.adapter.orderType = "3";
                break;
        }

        // A checked id other than the three buttons leaves orderType unchanged, but the event is
        // still posted.
        EventBus.getInstance().post("order_comment");
    }
}
