/*
 * Binds one trade row. The status code from TradeAdapter.bindStatus decides which of the edit,
 * action and change buttons are visible and what they say. bindTrade then fills in the game and
 * trade details, and new click listeners are attached. Those listeners later read the button
 * labels back, so the labels set here select each button's behaviour. ButterKnife injects the
 * views in the constructor.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;

class TradeAdapter$MyTradeHolder extends HMBaseViewHolder {

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_check_fail_tips)
    TextView tvCheckFailTips;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_change)
    TextView tvChange;

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_platform_one)
    ImageView ivPlatFormOne;
    @BindView(R.id.iv_platform_two)
    ImageView ivPlatFormTwo;
    @BindView(R.id.tv_server_area)
    TextView tvServerArea;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_game_detail)
    RelativeLayout llGameDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.tv_ptb_tips)
    TextView tvPtbTips;
    @BindView(R.id.rl_game)
    RelativeLayout rlGame;
    @BindView(R.id.tv_wait_check_tips)
    TextView tvWaitCheckTips;

    /**
     * The owning adapter, used for item lookup and the status and style helpers. The listeners
     * also use it to reach the context and fragment.
     */
    final TradeAdapter adapter;

    public TradeAdapter$MyTradeHolder(TradeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The annotated view fields stay null until this bind runs.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanXiaoHaoTrade beanXiaoHaoTrade = adapter.getItem(position);
        // A position with no item leaves the row exactly as it was last bound.
        if (beanXiaoHaoTrade == null) return;
        int status = adapter.bindStatus(beanXiaoHaoTrade, tvResult);
        // Any view passed to styleTag with a label becomes visible. Codes outside 0 to 7 skip
        // every case, so the buttons keep whatever visibility the recycled row had.
        switch (status) {
            // Codes 0 and 6 show only the status text and no buttons.
            case 0:
            case 6: {
                tvTime.setVisibility(View.GONE);
                tvCheckFailTips.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                tvAction.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                break;
            }
            case 1: { // check failed: edit and resubmit, or withdraw
                tvTime.setVisibility(View.GONE);
                // Only this state shows tvCheckFailTips; bindTrade fills it with the trade's
                // remark.
                tvCheckFailTips.setVisibility(View.VISIBLE);
                tvAction.setVisibility(View.GONE);
                // tvAction stays hidden here, so its listener cannot be reached in this state.
                adapter.styleTag(tvEdit, "编辑", 3);
                adapter.styleTag(tvChange, "取消出售", 5);
                break;
            }
            case 2:
            case 4: { // approved but not on sale (or taken off sale)
                tvTime.setVisibility(View.GONE);
                tvCheckFailTips.setVisibility(View.GONE);
                adapter.styleTag(tvEdit, "编辑", 3);
                // TradeSoldOutClickListener checks for the label "上架" and then offers a
                // confirmation.
                adapter.styleTag(tvAction, "上架", 2);
                adapter.styleTag(tvChange, "取消出售", 5);
                break;
            }
            case 3: { // on sale
                tvTime.setVisibility(View.GONE);
                tvCheckFailTips.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                // The label "下架" makes the same listener open the take-off-sale dialog instead.
                adapter.styleTag(tvAction, "下架", 2);
                adapter.styleTag(tvChange, "取消出售", 5);
                break;
            }
            case 5: // sale cancelled
            case 7: { // sold
                tvTime.setVisibility(View.GONE);
                tvCheckFailTips.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                tvAction.setVisibility(View.GONE);
                // For these states only tvChange remains, and its label changes to "删除".
                adapter.styleTag(tvChange, "删除", 5);
                break;
            }

        }
        // Runs for every status, after the buttons are set. It sets tvCheckFailTips's text but
        // never its visibility.
        adapter.bindTrade(beanXiaoHaoTrade, ivImg, tvTitle,
                tvServerArea, tvContent, tvPrice,
                tvPtb, tvPtbTips, tvCheckFailTips, ivPlatFormOne, ivPlatFormTwo);
        // New listeners capture this item on each bind, so a recycled holder never acts on the
        // trade it showed before.
        rlGame.setOnClickListener(new TradeDetailClickListener(this, beanXiaoHaoTrade));
        tvEdit.setOnClickListener(new TradeEditClickListener(this, beanXiaoHaoTrade));
        tvAction.setOnClickListener(new TradeSoldOutClickListener(this, beanXiaoHaoTrade));
        tvChange.setOnClickListener(new TradeActionClickListener(this, beanXiaoHaoTrade));
    }
}
