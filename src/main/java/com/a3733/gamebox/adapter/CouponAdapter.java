/*
 * Renders voucher rows from BeanCoupon items. The state label and the greying are decided from the
 * adapter-wide tabType and isAvailable, not from the voucher itself, so every row of one list gets
 * the same state.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCoupon;

/**
 * Vouchers: amount, threshold, title and validity. tabType is the tab of "my vouchers" the list
 * shows (0 usable, 1 expired, 2 used); expired and used vouchers are greyed and carry their state.
 * With isAvailable off (a game's vouchers) no state is shown.
 */
public class CouponAdapter extends HMBaseAdapter<BeanCoupon> {

    public static final int TAB_USABLE = 0;
    public static final int TAB_EXPIRED = 1;
    public static final int TAB_USED = 2;

    /**
     * Fixed at construction; only TAB_EXPIRED and TAB_USED produce a label, while TAB_USABLE and
     * any other value leave rows plain.
     */
    final int tabType;
    /**
     * Defaults to true; setIsAvailable does not refresh rows, so a change shows only on rows bound
     * afterwards.
     */
    boolean isAvailable = true;

    public CouponAdapter(Context context, int tabType) {
        super(context);
        this.tabType = tabType;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_coupon));
    }

    /**
     * Looks up its five text views once at creation and reads every value through the adapter at
     * bind time.
     */
    static class ViewHolder extends HMBaseViewHolder {
        final CouponAdapter adapter;
        final TextView tvMoney;
        final TextView tvReachMoney;
        final TextView tvTitle;
        final TextView tvTime;
        final TextView tvState;

        ViewHolder(CouponAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            tvMoney = itemView.findViewById(R.id.tvMoney);
            tvReachMoney = itemView.findViewById(R.id.tvReachMoney);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvState = itemView.findViewById(R.id.tvState);
        }

        @Override
        protected void onBind(int position) {
            BeanCoupon coupon = adapter.getItem(position);
            tvMoney.setText("¥" + coupon.getMoney());
            // An empty threshold and the string "0" both mean no minimum; a threshold of "50"
            // reads as usable from 50 yuan up.
            tvReachMoney.setText(adapter.isEmpty(coupon.getReachMoney()) || "0".equals(coupon.getReachMoney())
                    ? "无门槛" : "满" + coupon.getReachMoney() + "元可用");
            tvTitle.setText(coupon.getTitle());
            // endTime is in seconds; 0 means no end.
            tvTime.setText(coupon.getEndTime() > 0
                    ? "有效期至 " + DateTimeUtils.format(coupon.getEndTime() * 1000, DateTimeUtils.DATE_FORMAT)
                    : "长期有效");

            // Stays null unless isAvailable is on and the tab is expired or used; null hides the
            // label and keeps full opacity.
            String state = null;
            if (adapter.isAvailable) {
                if (adapter.tabType == TAB_EXPIRED) {
                    state = "已过期";
                } else if (adapter.tabType == TAB_USED) {
                    state = "已使用";
                }
            }
            // Visibility, text and alpha are all set on each bind so a reused holder never keeps a
            // previous label or greying.
            tvState.setVisibility(state == null ? View.GONE : View.VISIBLE);
            tvState.setText(state);
            // Half opacity greys the whole row, not just the label, for expired and used vouchers.
            itemView.setAlpha(state == null ? 1f : 0.5f);
        }
    }
}
