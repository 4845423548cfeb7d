/*
 * Builds a fixed footer for the server list. It adds a centered notice, 45 dp tall, and a 1-pixel
 * divider along the bottom of the container. The whole view is built in the constructor, and
 * binding changes nothing.
 */
package com.a3733.gamebox.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ScreenUtils;

class ServerListFooterHolder extends HMBaseViewHolder {

    final ServerListAdapter adapter;

    public ServerListFooterHolder(ServerListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The view passed in must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout container = (FrameLayout) view;

        TextView textView = new TextView(adapter.activity);
        textView.setText("开服信息仅供参考，以游戏内实际开服为准");
        textView.setTextSize(14);
        textView.setTextColor(adapter.activity.getResources().getColor(R.color.text_auxiliary));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(45)));
        container.addView(textView);

        View v = new View(adapter.activity);
        v.setBackgroundColor(adapter.activity.getResources().getColor(R.color.divider));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, 1);
        // BOTTOM gravity places the divider at the lower edge of the 45 dp text area, not across
        // the text.
        lp.gravity = Gravity.BOTTOM;
        container.addView(v, lp);
    }

    /**
     * Binding is empty because the footer's contents do not depend on its position.
     */
    @Override
    protected void onBind(int pos) {
    }
}
