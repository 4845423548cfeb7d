/*
 * Shows the detail screen for one account order passed in as a serialized BeanXiaoHaoOrder. The
 * static launchers put the order into the intent under "order_bean", and initData reads it back
 * into the order field. onCreate then calls bindOrderDetail, which copies status, game, snapshot
 * and payment values into the bound views and hides each labeled row whose value is absent.
 * Tapping the order card hands the same order on to XiaoHaoDetailActivity.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatForms;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;

import java.util.List;

public class XiaoHaoOrderDetailActivity extends HMBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvCurrentState)
    TextView tvCurrentState;
    @BindView(R.id.ivImgPic)
    ImageView ivImgPic;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvServerArea)
    TextView tvServerArea;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvTradeId)
    TextView tvTradeId;
    @BindView(R.id.tvCreatedAt)
    TextView tvCreatedAt;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.rlOrder)
    RelativeLayout rlOrder;

    @BindView(R.id.tvTradeNo)
    TextView tvTradeNo;

    @BindView(R.id.llOrderItem)
    LinearLayout llOrderItem;
    @BindView(R.id.llTradeIdItem)
    LinearLayout llTradeIdItem;
    @BindView(R.id.llTradeNoItem)
    LinearLayout llTradeNoItem;
    @BindView(R.id.llCreataAtItem)
    LinearLayout llCreataAtItem;
    @BindView(R.id.llPayTimeItem)
    LinearLayout llPayTimeItem;
    @BindView(R.id.llPayModeItem)
    LinearLayout llPayModeItem;
    @BindView(R.id.ivPlatFormOne)
    ImageView ivPlatFormOne;

    @BindView(R.id.ivPlatFormTwo)
    ImageView ivPlatFormTwo;

    @BindView(R.id.tvTwoLevelPwd)
    TextView tvTwoLevelPwd;

    @BindView(R.id.llTwoLevelPwd)
    LinearLayout llTwoLevelPwd;
    /**
     * Order read from the intent. When the extra is missing it is null, and bindOrderDetail then
     * leaves every view as the layout defines it.
     */
    private BeanXiaoHaoOrder order;

    /**
     * Opens this screen for an order. A null bean only shows a toast and starts nothing, so these
     * launchers never open the screen without an order.
     */
    public static void start(Context context, BeanXiaoHaoOrder bean) {
        if (bean == null) {
            ToastUtils.show(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, XiaoHaoOrderDetailActivity.class);
        intent.putExtra("order_bean", bean);
        ActivityUtils.startActivity(context, intent);
    }
    /**
     * Same as start, but launches through the fragment with startActivityForResult, so any result
     * this screen sets comes back to that fragment's onActivityResult under requestCode.
     */
    public static void startByOrder(Fragment fragment,BeanXiaoHaoOrder bean,int requestCode) {
        if (bean == null) {
            ToastUtils.show(fragment.getContext(), "缺少参数");
            return;
        }
        Intent intent = new Intent(fragment.getContext(), XiaoHaoOrderDetailActivity.class);
        intent.putExtra("order_bean", bean);
        fragment.startActivityForResult(intent,requestCode);
    }
    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("订单详情");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        // The key must match the "order_bean" key that both launchers write, or order stays null.
        order = (BeanXiaoHaoOrder) getIntent().getSerializableExtra("order_bean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_orders;
    }

    /**
     * Clicks on rlOrder are routed here. The id check keeps any other id from reaching the detail
     * launch.
     */
    @OnClick({R.id.rlOrder})
    public void onClick(View v) {
        if (v.getId() == R.id.rlOrder) {
            XiaoHaoDetailActivity.startByOrder(activity,order);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the order field and the bound view fields, so it must run only after both are set,
        // which is why it comes after super.onCreate.
        bindOrderDetail();
    }

    /**
     * Fills the screen from order in one pass. Each optional row follows one rule: when its value
     * is missing (an empty string, or 0 for the numeric trade id and pay time), the whole row
     * container is set GONE. Otherwise its TextView receives the value.
     */
    private void bindOrderDetail() {
        if (null != order) {
            BeanStatus statusInfo = order.getStatusInfo();
            if (statusInfo != null) {
                String color = statusInfo.getColor();
                String str = statusInfo.getStr();
                // The status color string must be in a form Color.parseColor accepts, such as
                // "#FF5500". Otherwise parseColor throws IllegalArgumentException.
                tvCurrentState.setTextColor(Color.parseColor(color));
                tvCurrentState.setText(str);
            }
            BeanGame gameGoods = order.getGame();
            if (gameGoods != null) {
                String titlepic = gameGoods.getTitlepic();
                String title = gameGoods.getTitle();
                // Without a picture url the image view keeps whatever the layout gave it, while
                // the title is still set.
                if (titlepic != null) {
                    ImageLoader.display(activity, titlepic, ivImgPic);
                }
                tvTitle.setText(title);
            }
            BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();
            if (tradeSnapshot != null) {
                String gameArea = tradeSnapshot.getGameArea();
                String title = tradeSnapshot.getTitle();
                int price = tradeSnapshot.getPrice();
                tvServerArea.setText("区服: " + gameArea);
                tvContent.setText(title);
                // Price is an int, so it is shown as a whole number after the currency sign. For
                // example, 25 becomes "￥25".
                tvPrice.setText("￥" + String.valueOf(price));
            }
            String orderId = order.getOrderId();
            // Trade id and secret come from the snapshot. Without a snapshot they fall back to 0
            // and an empty string, so the checks below still run without touching a null snapshot.
            int tradeId = tradeSnapshot != null ? tradeSnapshot.getTradeId() : 0;
            String tradeNo = order.getTradeNo();
            int createTime = order.getCreateTime();
            int payTime = order.getPayTime();
            String payModeStr = order.getPayModeStr();
            String secret = tradeSnapshot != null ? tradeSnapshot.getSecret() : "";
            if (isEmpty(orderId)) {
                llOrderItem.setVisibility(View.GONE);
            } else {
                tvOrderId.setText(orderId);
            }
            if (tradeId == 0) {
                llTradeIdItem.setVisibility(View.GONE);
            } else {
                tvTradeId.setText(String.valueOf(tradeId));
            }
            if (isEmpty(tradeNo)) {
                llTradeNoItem.setVisibility(View.GONE);
            } else {
                tvTradeNo.setText(tradeNo);
            }
            // Creation time has no zero check. Its row is hidden only when the formatted string
            // comes back empty.
            String format = DateTimeUtils.format(createTime, DateTimeUtils.PATTERN);
            if (isEmpty(format)) {
                llCreataAtItem.setVisibility(View.GONE);
            } else {
                tvCreatedAt.setText(format);
            }
            // A pay time of 0 hides the row. A nonzero time whose formatted string is empty leaves
            // the row shown with its text unchanged.
            if (payTime == 0) {
                llPayTimeItem.setVisibility(View.GONE);
            } else {
                String format1 = DateTimeUtils.format(payTime, DateTimeUtils.PATTERN);
                if (!isEmpty(format1)) {
                    tvPayTime.setText(format1);
                }
            }
            if (isEmpty(payModeStr)) {
                llPayModeItem.setVisibility(View.GONE);
            } else {
                // Appends "支付" to the pay mode text, so a mode string "微信" displays as "微信支付".
                tvPayType.setText(payModeStr + "支付");
            }
            if (isEmpty(secret)) {
                llTwoLevelPwd.setVisibility(View.GONE);
            } else {
                // The snapshot's secret is shown as plain text in the two-level password row.
                tvTwoLevelPwd.setText(secret);
            }
            // Only the first two platforms are shown: index 0 goes to ivPlatFormOne and index 1 to
            // ivPlatFormTwo. Each icon view is made visible only when its entry is non-null and
            // has an icon, and any further entries are ignored. A one-element list leaves the
            // second icon view untouched.
            List<BeanPlatForms> platforms = order.getPlatforms();
            if (null != platforms && !platforms.isEmpty() && platforms.size() > 0) {
                BeanPlatForms beanPlatForms = platforms.get(0);
                if (null != beanPlatForms) {
                    String icon = beanPlatForms.getIcon();
                    if (!isEmpty(icon)) {
                        ivPlatFormOne.setVisibility(View.VISIBLE);
                        ImageLoader.display(activity, icon, ivPlatFormOne);
                    }
                }
                if (!platforms.isEmpty() && platforms.size() > 1) {
                    BeanPlatForms beanPlatForms2 = platforms.get(1);
                    if (null != beanPlatForms2) {
                        String icon = beanPlatForms2.getIcon();
                        if (!isEmpty(icon)) {
                            ivPlatFormTwo.setVisibility(View.VISIBLE);
                            ImageLoader.display(activity, icon, ivPlatFormTwo);
                        }
                    }
                }
            }
        }
    }
}
