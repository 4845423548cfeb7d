/*
 * Shows a list of gift cards, one row per BeanCard. Each row switches between an owner view and a
 * public view, and between group gifts and code gifts. onCreate inflates a row into a ViewHolder,
 * whose onBind takes the card at that position from the adapter and sets every view from it. The
 * mine flag is the only shared state and is read on each bind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.widget.GiftCodeButton;

public class GameGiftAdapter extends HMBaseAdapter<BeanCard> {

    /**
     * When true, rows hide the remaining-stock block and show the card body in up to two lines. It
     * is checked in onBind, so rows pick it up whenever they are rebound.
     */
    boolean mine;

    public GameGiftAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, 2131427526));
    }

    static class ViewHolder extends HMBaseViewHolder {

        final GameGiftAdapter adapter;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.tvTimeLimit)
        TextView tvTimeLimit;
        @BindView(R.id.tvExtra)
        TextView tvExtra;
        @BindView(R.id.layoutRemain)
        View layoutRemain;
        @BindView(R.id.tvRemainState)
        TextView tvRemainState;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvRemain)
        TextView tvRemain;
        @BindView(R.id.btnGiftCode)
        GiftCodeButton btnGiftCode;
        @BindView(R.id.btnJoinGroup)
        Button btnJoinGroup;

        ViewHolder(GameGiftAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            final BeanCard card = adapter.getItem(position);

            ImageLoader.load(adapter.activity, card.getTitlepic(), ivIcon);

            tvTitle.setText(card.getTitle());
            if (adapter.mine) {
                layoutRemain.setVisibility(View.GONE);
                tvExtra.setSingleLine(false);
                tvExtra.setMaxLines(2);
                tvExtra.setText(card.getCardbody());
            } else {
                layoutRemain.setVisibility(View.VISIBLE);

                // The remain value drives both the bar and the label: a card with remain 35 sets
                // progress 35 and shows 剩余:35%.
                int remain = card.getRemain();
                progressBar.setProgress(remain);
                tvRemain.setText("剩余:" + remain + "%");

                // Single-line mode is set explicitly because a reused holder may still carry the
                // two-line setting from the mine branch.
                tvExtra.setSingleLine(true);
                tvExtra.setText(adapter.activity.getString(2131689691,
                        card.getYiLingQu()));
            }

            String qqQun = card.getQqQun();
            // A non-empty QQ group marks a group gift. The same flag is passed to the detail click
            // listener.
            boolean bNormalGift = !adapter.isEmpty(qqQun);
            if (bNormalGift) {
                tvDescribe.setText(card.getCardbody());
                tvRemainState.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                tvRemain.setVisibility(View.GONE);
                // This replaces whatever tvExtra text the branch above set, so group gifts show
                // the QQ group number there in either mode.
                tvExtra.setText(Html.fromHtml("QQ群号：<font color=#FF9D02>" + card.getQqQun() + "</font>"));
                // INVISIBLE rather than GONE keeps the code button's space in the row while the
                // join button is shown.
                btnGiftCode.setVisibility(View.INVISIBLE);
                btnJoinGroup.setVisibility(View.VISIBLE);
            } else {
                // Without a code, the row shows the stock bar. With a code, it shows the code in
                // color and moves the card body into tvExtra.
                if (adapter.isEmpty(card.getCardpass())) { // 为空
                    tvDescribe.setText(card.getCardbody());
                    tvRemainState.setText("剩余状况：");
                    tvRemainState.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    tvRemain.setVisibility(View.VISIBLE);
                    tvTimeLimit.setVisibility(View.GONE);
                } else { // 有激活码
                    tvDescribe.setText(Html.fromHtml("<font color=#646464>礼包码：</font>" +
                            "<font color=#47A83A>" + card.getCardpass() + "</font>"));
                    tvRemainState.setText("兑换期限：");
                    tvRemainState.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    tvRemain.setVisibility(View.GONE);
                    tvExtra.setText(card.getCardbody());
                }
                // Both code branches reset the two buttons, undoing any group-gift state left in a
                // reused holder.
                btnGiftCode.setVisibility(View.VISIBLE);
                btnJoinGroup.setVisibility(View.GONE);
            }

            // On every bind, the button first receives the activity and a callback for this card,
            // and is then refreshed from the same card.
            btnGiftCode.init(adapter.activity, new GiftCodeCallback(this, card));
            btnGiftCode.refresh(card);

            btnJoinGroup.setOnClickListener(new JoinGroupClickListener(this, card));

            // New listeners are created on each bind so that clicks act on the card now shown
            // rather than on an earlier one.
            itemView.setOnClickListener(new GiftDetailClickListener(this, bNormalGift, card));
        }
    }

    public void setMine() {
        this.mine = true;
    }

}
