/*
 * Binds one server-opening row of ServerListAdapter from the BeanServer at the given position.
 * When the server has a game, the row takes its name, icon, play count and tag views from that
 * game; otherwise it falls back to the server's own title and an empty icon. State and time text
 * come from the server item in every case. The holder reads the context, activity and
 * showDownloadButton flag from its owning adapter at bind time, so flag changes show up as rows
 * are rebound.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.FormatUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.a3733.gamebox.widget.RemindMeButton;

import java.util.List;

class ServerListAdapter$ViewHolder extends HMBaseViewHolder {

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvInfo1)
    TextView tvInfo1;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvInfo2)
    TextView tvInfo2;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.btnRemindMe)
    RemindMeButton btnRemindMe;

    final ServerListAdapter adapter;

    ServerListAdapter$ViewHolder(ServerListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Takes the countdown in seconds as a parameter instead of reading it from the item, so a
     * caller can pass a different value. The text is the formatted newstime followed by the
     * formatted countdown in parentheses.
     */
    final void setTimeText(BeanServer item, int realCountdownSecond) {
        String tvTime = DateTimeUtils.formatTime(item.getNewstime(), DateTimeUtils.FORMAT_DATETIME) + " (" + DateTimeUtils.formatCountdown(adapter.context, realCountdownSecond) + ")";
        tvInfo2.setText(tvTime);
    }

    @Override
    protected void onBind(final int position) {
        BeanServer item = adapter.getItem(position);
        BeanGame gameInfo = item.getGame();

        // Holders are recycled, so every bind first clears what an earlier row left behind.
        // Without removeAllViews the tag views from earlier rows would pile up in layoutTag.
        tvOtherInfo.setVisibility(View.GONE);
        layoutTag.removeAllViews();
        if (gameInfo != null) {
            tvGameName.setText(gameInfo.getTitle());
            ImageLoader.load(adapter.context, gameInfo.getTitlepic(), ivGameIcon);
            // Appends "people playing" to the formatted total download count.
            tvOtherInfo.setText(FormatUtils.formatCount(gameInfo.getTotaldown()) + "人在玩");

            List<BeanGame.AppTagBean> appTag = gameInfo.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean appTagBean : appTag) {
                    layoutTag.addView(AppTagViewFactory.createTagView(adapter.context, appTagBean, 10));
                }
            }
        } else {
            // A server with no game keeps its own title and passes an empty URL as the icon, so no
            // game picture is used.
            tvGameName.setText(item.getTitle());
            ImageLoader.load(adapter.context, "", ivGameIcon);
            tvOtherInfo.setText("");
        }

        tvInfo1.setText(item.getState());
        setTimeText(item, item.getRealCountdownSecond());

        // The download button needs both the adapter flag and a game. A row without a game hides
        // the button even when the flag is on.
        if (adapter.showDownloadButton && gameInfo != null) {
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(adapter.mActivity, gameInfo);
            downloadButton.setMode(3);
        } else {
            downloadButton.setVisibility(View.GONE);
        }

        btnRemindMe.init(adapter.mActivity, item, new RemindMeClickListener(this, item));

        // The row click is set only when the flag is on. The listener may then receive a null game
        // for rows that have none.
        if (adapter.showDownloadButton) {
            itemView.setOnClickListener(new ServerGameClickListener(this, gameInfo));
        }

    }

}
