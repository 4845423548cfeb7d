/*
 * Feeds trade items to a list whose rows all use one holder class, chosen by the type set with
 * setType rather than by viewType. The holders call back into applyStatus, applyTabStyle and
 * bindTradeInfo to fill their shared row layout. sendTradeAction sends a trade request through
 * GameBoxApi with a TradeOpCallback built on this adapter.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;

public class BuyXiaoHaoTradeAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {
    /**
     * Selects the holder in onCreate: 3, 4, 5 or 6; it starts at 0.
     */
    private int type;

    MyTabTradeChildFragment fragment;

    public BuyXiaoHaoTradeAdapter(Activity context, MyTabTradeChildFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every type inflates the same layout; only the holder's binding differs. Any type other
        // than 3 to 6, including the default 0, returns null, so setType must be called before
        // holders are created.
        switch (type) {
            case 3:
                return new BuyXiaoHaoTradeAdapter$WaitCheckHoder(this, inflate(parent, 2131427596));
            case 4:
                return new BuyXiaoHaoTradeAdapter$SellingHolder(this, inflate(parent, 2131427596));
            case 5:
                return new BuyXiaoHaoTradeAdapter$SoldOutHolder(this, inflate(parent, 2131427596));
            case 6:
                return new BuyXiaoHaoTradeAdapter$SelledViewHolder(this, inflate(parent, 2131427596));
        }
        return null;
    }

    public void setType(int type) {
        this.type = type;
    }

    // 按状态信息设置结果文字及颜色，返回状态文字
    String applyStatus(BeanXiaoHaoTrade bean, TextView tvResult) {
        BeanStatus statusInfo = bean.getStatusInfo();
        String str = null;
        if (null != statusInfo) {
            String strColor = statusInfo.getColor();
            str = statusInfo.getStr();
            tvResult.setTextColor(Color.parseColor(strColor));
            tvResult.setText(str);
        }
        return str;
    }

    final void bindTradeInfo(BeanXiaoHaoTrade bean, ImageView ivImg, TextView tvTitle, TextView tvServerArea, TextView tvContent, TextView tvPrice) {
        if (bean == null) return;

        BeanGame gameBean = bean.getGame();
        if (null != gameBean) {
            String imgUrl = gameBean.getTitlepic();
            // A null url leaves the image view as it was.
            if (null != imgUrl)
                ImageLoader.load(context, imgUrl, ivImg);
            tvTitle.setText(gameBean.getTitle());
        }
        // Appending "" turns each value into text; a null becomes the text "null".
        tvServerArea.setText(bean.getGameArea() + "");
        tvContent.setText(bean.getXhId() + "");
        tvPrice.setText(bean.getPrice() + "");
    }

    // 按样式编号设置文字颜色和背景，样式 5 只改文字颜色
    final void applyTabStyle(TextView tabText, String content, int curTabValue) {
        // Empty content keeps the view's current text, so callers pass "" to restyle only.
        if (!TextUtils.isEmpty(content))
            tabText.setText(content);

        // Values outside 1 to 5 leave both color and background as they are.
        switch (curTabValue) {
            case 1:
                tabText.setTextColor(context.getResources().getColor(2131034533));
                tabText.setBackgroundResource(2131165622);
                break;
            case 2:
                tabText.setTextColor(context.getResources().getColor(2131034535));
                tabText.setBackgroundResource(2131165628);
                break;
            case 3:
                tabText.setTextColor(context.getResources().getColor(2131034526));
                tabText.setBackgroundResource(2131165615);
                break;
            case 4:
                tabText.setTextColor(context.getResources().getColor(2131034527));
                tabText.setBackgroundResource(2131165619);
                break;
            case 5:
                tabText.setTextColor(context.getResources().getColor(2131034530));
                break;
        }
    }

    /**
     * Each call builds a new TradeOpCallback on this adapter; token and id are passed through
     * unchanged.
     */
    void sendTradeAction(String token, String id) {
        GameBoxApi.getInstance().tradeAction(context, token, id, new TradeOpCallback(this));
    }
}
