/*
 * Renders one trade row for adapter type 5. onBind hides the time view and uses the adapter's
 * returned status text to decide whether the action button appears and is styled. It then fills in
 * the game info and attaches three click listeners, each getting this holder and the trade.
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;

class BuyXiaoHaoTradeAdapter$SoldOutHolder extends HMBaseViewHolder {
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

    public BuyXiaoHaoTradeAdapter$SoldOutHolder(BuyXiaoHaoTradeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        // 没有时间
        BeanXiaoHaoTrade bean = adapter.getItem(position);
        // A missing item leaves the previous content in place.
        if (bean == null) return;

        // Null if the trade has no status info, which counts as non-empty below.
        String str = adapter.applyStatus(bean, tvResult);
        tvTime.setVisibility(View.GONE);
        // Here only an empty status shows the button, so a null status hides it.
        if ("".equals(str)) {
            tvAction.setVisibility(View.VISIBLE);
            adapter.applyTabStyle(tvAction, "", 2);
        } else
            tvAction.setVisibility(View.GONE);
        adapter.applyTabStyle(tvChange, "", 1);
        adapter.bindTradeInfo(bean, ivImg, tvTitle, tvServerArea, tvContent, tvPrice);

        // Recreated on every bind so a recycled row acts on its current trade; the action listener
        // is set even while the button is hidden.
        rlGame.setOnClickListener(new SoldOutDetailClickListener(this, bean));
        tvAction.setOnClickListener(new SoldOutCancelSellClickListener(this, bean));
        tvChange.setOnClickListener(new DeleteClickListener(this, bean));
    }
}
