/*
 * Binds one unpaid-order row and starts its follow-up request. onBind reads the order at the
 * position and shows its status through the adapter. The returned status text decides whether the
 * countdown time and the action button show. It then fills in the game details and attaches
 * listeners that carry the order id. cancelOrder passes an order id to GameBoxApi.getPayUrl with a
 * PayUrlCallback bound to this holder.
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
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;

class BuyXiaoHaoOrderAdapter$WaitPayHolder extends HMBaseViewHolder {
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_check_fail_tips)
    TextView tvCheckFailTips;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_server_area)
    TextView tvServerArea;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_game_detail)
    LinearLayout llGameDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_game)
    RelativeLayout rlGame;
    @BindView(R.id.tv_wait_check_tips)
    TextView tvWaitCheckTips;

    /**
     * Owning adapter, which provides items, the context for requests and the shared display
     * helpers.
     */
    final BuyXiaoHaoOrderAdapter adapter;

    public BuyXiaoHaoOrderAdapter$WaitPayHolder(BuyXiaoHaoOrderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanXiaoHaoOrder order = adapter.getItem(position);
        // If the position has no item, the method returns before anything is bound or rewired.
        if (order == null) {
            return;
        }

        String str;

        // applyStatus returns null when the order has no status info, and "".equals(null) is
        // false, so a missing status hides the time and button just as non-empty status text does.
        String status = adapter.applyStatus(order, tvResult);
        String time = "" + DateTimeUtils.format(order.getCountdown(), DateTimeUtils.TIME_FORMAT) + "";
        adapter.setStatusStyle(tvTime, time, MyTabTradeChildFragment.TAB_MY_RELEASE_SOLD_OUT);
        // Example: a status of "" gives VISIBLE, while any non-empty text or null gives GONE,
        // which removes the time from the layout.
        tvTime.setVisibility("".equals(status) ? View.VISIBLE : View.GONE);

        str = "";
        adapter.setStatusStyle(tvAction, str, MyTabTradeChildFragment.TAB_MY_ORDER_HAVE_PAY);
        // INVISIBLE, unlike GONE, keeps the button's space, so the row's layout does not shift
        // when the button is hidden.
        tvAction.setVisibility("".equals(status) ? View.VISIBLE : View.INVISIBLE);

        str = "".equals(status) ? "" : "";
        adapter.setStatusStyle(tvChange, str, MyTabTradeChildFragment.TAB_MY_ORDER_WAIT_PAY);
        adapter.bindGameInfo(order, ivImg, tvTitle, tvServerArea, tvContent, tvPrice);

        rlGame.setOnClickListener(new WaitPayDetailClickListener(this, order));

        // The id is read once and given to both button listeners, so they act on the order bound
        // to this row.
        String orderId = order.getOrderId();
        tvAction.setOnClickListener(new PayNowClickListener(this, orderId));
        tvChange.setOnClickListener(new WaitPayActionClickListener(this, orderId));
    }

    void cancelOrder(String orderId) {
        GameBoxApi.getInstance().getPayUrl(adapter.context, orderId, new PayUrlCallback(this));
    }
}
