/*
 * Renders one trade row for adapter type 3. onBind hides the time, and the status text returned by
 * the adapter switches both tip views and the change button's style together. It then fills in the
 * game info and attaches three click listeners, each getting this holder and the trade.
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

class BuyXiaoHaoTradeAdapter$WaitCheckHoder extends HMBaseViewHolder {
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

    public BuyXiaoHaoTradeAdapter$WaitCheckHoder(BuyXiaoHaoTradeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanXiaoHaoTrade bean = adapter.getItem(position);
        // A missing item leaves the row unchanged.
        if (bean == null) return;

        String str = adapter.applyStatus(bean, tvResult);
        tvTime.setVisibility(View.GONE);
        // An empty status shows both tips and uses style 1; anything else, including null when
        // there is no status info, hides them and uses style 3.
        tvCheckFailTips.setVisibility("".equals(str) ? View.VISIBLE : View.GONE);
        adapter.applyTabStyle(tvAction, "", 2);
        adapter.applyTabStyle(tvChange, "", "".equals(str) ? 1 : 3);
        tvWaitCheckTips.setVisibility("".equals(str) ? View.VISIBLE : View.GONE);
        adapter.bindTradeInfo(bean, ivImg, tvTitle, tvServerArea, tvContent, tvPrice);

        // Rebuilt on every bind so a recycled row acts on the trade it now shows.
        rlGame.setOnClickListener(new WaitCheckDetailClickListener(this, bean));
        tvAction.setOnClickListener(new WaitCheckCancelSellClickListener(this, bean));
        tvChange.setOnClickListener(new EditTradeClickListener(this, bean));
    }
}
