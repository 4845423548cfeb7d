/*
 * Renders one trade row for adapter type 4. onBind uses the status text returned by the adapter to
 * decide whether the action button shows, then styles the time and the two buttons and fills in
 * the game info. It attaches three click listeners, each receiving this holder and the trade.
 * ButterKnife fills the view fields through the matching _ViewBinding class.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;

class BuyXiaoHaoTradeAdapter$SellingHolder extends HMBaseViewHolder {
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvCheckFailTips)
    TextView tvCheckFailTips;
    @BindView(R.id.tvWaitCheckTips)
    TextView tvWaitCheckTips;
    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvServerArea)
    TextView tvServerArea;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.llGameDetail)
    LinearLayout llGameDetail;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.rlGame)
    RelativeLayout rlGame;
    final BuyXiaoHaoTradeAdapter adapter;

    public BuyXiaoHaoTradeAdapter$SellingHolder(BuyXiaoHaoTradeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanXiaoHaoTrade bean = adapter.getItem(position);
        // No item means the row keeps its previous content.
        if (bean == null) return;

        // Null when the trade has no status info.
        String str = adapter.applyStatus(bean, tvResult);
        adapter.applyTabStyle(tvTime, DateTimeUtils.format(bean.getUpdateTime(), DateTimeUtils.TIME_FORMAT) + "", 5);
        // Only an empty status hides the button; a null status (no status info) still shows it.
        tvAction.setVisibility("".equals(str) ? View.GONE : View.VISIBLE);
        // Empty content keeps the layout's text, so these calls set only color and background.
        adapter.applyTabStyle(tvAction, "", 2);
        adapter.applyTabStyle(tvChange, "", 3);
        adapter.bindTradeInfo(bean, ivImg, tvTitle, tvServerArea, tvContent, tvPrice);

        // New listeners on each bind, so a reused row acts on the trade it now shows.
        rlGame.setOnClickListener(new SellingDetailClickListener(this, bean));
        tvAction.setOnClickListener(new SellingSoldOutClickListener(this, bean));
        tvChange.setOnClickListener(new SellingEditClickListener(this, bean));
    }
}
