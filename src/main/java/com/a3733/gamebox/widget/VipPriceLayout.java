/*
 * Shows a two-column table of VIP levels and recharge amounts, or an empty-state message when
 * there are none. Every constructor calls initView, which inflates game_vip_layout into this view,
 * caches the empty text and row container, and reads the stripe colour. Callers then pass a list
 * to init, which rebuilds the rows through createPriceRow.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame.BeanVipPrice;

import java.util.List;

public class VipPriceLayout extends FrameLayout {

    private TextView tvEmpty;
    private LinearLayout layoutPrices;
    private int stripeColor;

    public VipPriceLayout(Context context) {
        super(context);
        initView();
    }

    public VipPriceLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VipPriceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds one table row with the two cells coloured by position parity, so neighbouring rows
     * alternate between white and stripeColor.
     */
    private View createPriceRow(Context context, String level, String price, int position) {
        View rowView = View.inflate(context, R.layout.item_vip_price, null);
        // The 1-pixel top padding leaves a thin gap above each row.
        rowView.setPadding(0, 1, 0, 0);
        TextView tvLevelTitle = rowView.findViewById(R.id.tvLevelTitle);
        TextView tvRecharge = rowView.findViewById(R.id.tvRecharge);
        // Bold is chosen by the price text, so the header and any data row whose recharge reads
        // "rmb" in any case are bolded.
        if ("RMB".equalsIgnoreCase(price)) {
            tvLevelTitle.getPaint().setFakeBoldText(true);
            tvRecharge.getPaint().setFakeBoldText(true);
        }
        tvLevelTitle.setText(level);
        tvRecharge.setText(price);

        // Example: header (position 1) is striped, data i=0 is white and i=1 is striped again.
        if (position % 2 == 0) {
            tvLevelTitle.setBackgroundColor(Color.WHITE);
            tvRecharge.setBackgroundColor(Color.WHITE);
        } else {
            tvLevelTitle.setBackgroundColor(stripeColor);
            tvRecharge.setBackgroundColor(stripeColor);
        }

        return rowView;
    }

    private void initView() {
        stripeColor = getResources().getColor(R.color.divider);
        // Passing this as the parent attaches the inflated layout directly to this view, so the
        // lookups below search that new content.
        View view = View.inflate(getContext(), R.layout.game_vip_layout, this);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        layoutPrices = view.findViewById(R.id.layoutPrices);

        tvEmpty.setVisibility(GONE);
    }

    /**
     * Rows are appended to layoutPrices after rows added by an earlier call are removed.
     */
    public void init(List<BeanVipPrice> vipPrices) {
        // The whole widget becomes visible even when only the empty message will show.
        setVisibility(VISIBLE);

        if (vipPrices == null || vipPrices.isEmpty()) {
            tvEmpty.setVisibility(VISIBLE);
            tvEmpty.setText("暂无vip价格表");
            layoutPrices.setVisibility(GONE);
            return;
        }

        tvEmpty.setVisibility(GONE);
        layoutPrices.setVisibility(VISIBLE);
        layoutPrices.removeAllViews();

        // The header uses position 1, so it gets stripeColor.
        layoutPrices.addView(createPriceRow(getContext(), "VIP等级", "RMB", 1));
        int size = vipPrices.size();
        for (int i = 0; i < size; i++) {
            BeanVipPrice beanVipPrice = vipPrices.get(i);
            layoutPrices.addView(createPriceRow(getContext(), beanVipPrice.getLevelTitle(), beanVipPrice.getRecharge(), i));
        }
    }

}
