/*
 * Lists the user's orders, one row per BeanXiaoHaoOrder, inside a MyNewTabTradeChildFragment. Each
 * row reads the order's status to pick which buttons show and how they are styled. It then fills
 * the game title and picture, area, id, price and up to two platform icons. Row clicks go to
 * listener objects that hold the row and the order id. requestAction asks for a pay URL and
 * requestOrder sends an order action, and each reply goes to a callback holding the holder or the
 * adapter.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatForms;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;

import java.util.List;

/**
 * 我的订单Adapter
 */
public class OrderAdapter extends HMBaseAdapter<BeanXiaoHaoOrder> {

    MyNewTabTradeChildFragment fragment;
    public OrderAdapter(Activity context, MyNewTabTradeChildFragment mrT) {
        super(context);
        fragment = mrT;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row, whatever its view type, uses the same layout and holder.
        return new MyOrderHolder(inflate(parent, 2131427595));
    }

    /**
     * Holds one order row's views; ButterKnife fills the fields in the constructor, so they are
     * non-null only after that call.
     */
    class MyOrderHolder extends HMBaseViewHolder {
        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvCheckFailTips)
        TextView tvCheckFailTips;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvChange)
        TextView tvChange;

        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivPlatFormOne)
        ImageView ivPlatFormOne;
        @BindView(R.id.ivPlatFormTwo)
        ImageView ivPlatFormTwo;
        @BindView(R.id.llTitle)
        LinearLayout llTitle;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llGameDetail)
        RelativeLayout llGameDetail;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPtb)
        TextView tvPtb;
        @BindView(R.id.tvPtbTips)
        TextView tvPtbTips;
        @BindView(R.id.rlGame)
        RelativeLayout rlGame;
        @BindView(R.id.tvWaitCheckTips)
        TextView tvWaitCheckTips;

        /** The adapter this row belongs to, for the row's click listeners and callbacks. */
        final OrderAdapter adapter = OrderAdapter.this;

        public MyOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void requestAction(String orderId) {
            // The reply goes to a PayUrlCallback bound to this row.
            GameBoxApi.getInstance().getPayUrl(mActivity, orderId, new PayUrlCallback(this));
        }

        @Override
        protected void onBind(int position) {
            BeanXiaoHaoOrder beanObj = OrderAdapter.this.getItem(position);
            // A position with no item leaves the row untouched.
            if (beanObj == null) return;

            // The returned status is the order's raw status field, not the status-info code, and
            // only it drives the switch below.
            int status = bindStatus(beanObj, tvResult);
            // Countdown is divided by 60 with integer division, so 150 becomes "2" and anything
            // under 60 becomes "0".
            String countdown = (beanObj.getCountdown() / 60) + "";

            switch (status) {

                case 0: //待支付
                    // Flag 6 changes only the text colour, so the time keeps whatever background
                    // it had.
                    applyStyle(tvTime, countdown, 6);
                    tvEdit.setVisibility(View.GONE);
                    applyStyle(tvAction, "立即付款", 2);
                    applyStyle(tvChange, "取消支付", 5);
                    break;
                case 1: //已支付

                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    applyStyle(tvAction, "登录提示", 2);
                    applyStyle(tvChange, "删除", 5);
                    break;
                // For status 2 only tvChange remains; for any status not listed, visibility and
                // labels keep whatever was set before.
                case 2:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    applyStyle(tvChange, "删除", 5);
                    break;

                default:
                    break;
            }

            bindOrderItem(beanObj, ivImg, tvTitle, tvServerArea, tvContent, tvPrice, tvPtb, tvPtbTips, ivPlatFormOne, ivPlatFormTwo);

            // Listeners are replaced on every bind, so a recycled row always acts on the order it
            // now shows.
            rlGame.setOnClickListener(new OrderDetailClickListener(this, beanObj));
            final String orderId = beanObj.getOrderId();
            tvAction.setOnClickListener(new OrderActionClickListener(this, orderId));
            tvChange.setOnClickListener(new OrderCancelClickListener(this, orderId));
        }
    }

    /**
     * 根据状态设置不同的文字颜色，背景颜色
     */
    final void applyStyle(TextView textView, String txt, int flag) {

        // An empty or null txt skips the visibility and text change, but the style is still
        // applied. Flags 1 to 5 each pair a text colour with a background drawable. Flag 6 sets a
        // colour and returns before the background, and any flag outside 1 to 6 changes nothing.
        if (!TextUtils.isEmpty(txt)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(txt);
        }

        int backColor;
        switch (flag) {
            case 1:
                textView.setTextColor(mActivity.getResources().getColor(2131034533));
                backColor = 2131165622;
                break;
            case 2:
                textView.setTextColor(mActivity.getResources().getColor(2131034535));
                backColor = 2131165628;
                break;
            case 3:
                textView.setTextColor(mActivity.getResources().getColor(2131034526));
                backColor = 2131165615;
                break;
            case 4:
                textView.setTextColor(mActivity.getResources().getColor(2131034527));
                backColor = 2131165619;
                break;
            case 5:
                textView.setTextColor(mActivity.getResources().getColor(2131034530));
                backColor = 2131165620;
                break;
            case 6:
                textView.setTextColor(mActivity.getResources().getColor(2131034530));
                return;
            default:
                return;
        }
        textView.setBackgroundResource(backColor);
    }

    /**
     * Colour and label come from statusInfo when it is present; without it, tvResult keeps its
     * previous text and colour. The colour string must be one that Color.parseColor accepts, such
     * as "#FF0000", or it throws.
     */
    private int bindStatus(BeanXiaoHaoOrder beanObj, TextView tvResult) {
        int status = beanObj.getStatus();
        BeanStatus statusInfo = beanObj.getStatusInfo();
        if (statusInfo != null) {
            statusInfo.getCodeX();
            String color = statusInfo.getColor();
            String str = statusInfo.getStr();
            tvResult.setTextColor(Color.parseColor(color));
            tvResult.setText(str);
        }
        return status;
    }

    /**
     * 更新页面item绑定数据
     */
    final void bindOrderItem(BeanXiaoHaoOrder beanObj, ImageView ivImg, TextView tvTitle, TextView tvServerArea, TextView tvContent, TextView tvPrice, TextView tvPtb, TextView tvPtbTips, ImageView ivPlatFormOne, ImageView ivPlatFormTwo) {
        // Each block has its own null check, so a missing game or snapshot leaves those views as
        // they were.
        if (beanObj == null) return;

        BeanGame game = beanObj.getGame();
        if (game != null) {
            String imgUrl = game.getTitlepic();
            if (imgUrl != null)
                ImageLoader.load(mActivity, imgUrl, ivImg);
            tvTitle.setText(game.getTitle());
        }

        BeanTradeSnapShot snapObj = beanObj.getTradeSnapshot();
        if (snapObj != null) {
            // Area and price become text by concatenation; the content line shows getXhId() from
            // the order itself, not from the snapshot.
            tvServerArea.setText(snapObj.getGameArea() + "");
            tvContent.setText(beanObj.getXhId() + "");
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText((snapObj.getPrice()) + "");
        }

        List<BeanPlatForms> platForms = beanObj.getPlatforms();
        // Both icons are hidden first so a recycled row never keeps icons from an earlier order.
        // At most the first two platforms are then shown, e.g. a list of three shows entries 0 and
        // 1, and an entry with an empty icon path stays hidden.
        ivPlatFormOne.setVisibility(View.GONE);
        ivPlatFormTwo.setVisibility(View.GONE);
        if (platForms != null && !platForms.isEmpty()) {
            int size = platForms.size();
            if (size > 0) {
                BeanPlatForms ptObj = platForms.get(0);
                if (ptObj != null) {
                    String iconPath = ptObj.getIcon();
                    if (!isEmptyString(iconPath)) {
                        ivPlatFormOne.setVisibility(View.VISIBLE);
                        ImageLoader.load(mActivity, iconPath, ivPlatFormOne);
                    }
                }

                if (!platForms.isEmpty() && size > 1) {
                    BeanPlatForms ptTwoObj = platForms.get(1);
                    if (ptTwoObj != null) {
                        String iconPath = ptTwoObj.getIcon();
                        if (!isEmptyString(iconPath)) {
                            ivPlatFormTwo.setVisibility(View.VISIBLE);
                            ImageLoader.load(mActivity, iconPath, ivPlatFormTwo);
                        }
                    }
                }

            }
        }
    }

    /**
     * actionType is passed through unchanged, and the result goes to an OrderActionCallback
     * holding this adapter.
     */
    void requestOrder(String orderId, String actionType) {
        GameBoxApi.getInstance().orderAction(mActivity, orderId, actionType, new OrderActionCallback(this));
    }
}
