/*
 * Adapter for the trade list. It creates MyTradeHolder rows and supplies the helpers those rows
 * call while binding: status text, button styling and trade details. It also provides
 * submitAction, which sends a status change; TradeActionCallback reports the result and refreshes
 * the fragment.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatForms;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;

import java.util.List;

public class TradeAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    /**
     * Package-visible so that holders, listeners and callbacks can reach it. It can be null, and
     * the callbacks check for that before refreshing.
     */
    MyNewTabTradeChildFragment fragment;

    public TradeAdapter(Activity activity, MyNewTabTradeChildFragment fragment) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout.
        return new TradeAdapter$MyTradeHolder(this, inflate(parent, 2131427595));
    }

    // Shows the server-provided status text and colour, returns the raw status code
    final int bindStatus(BeanXiaoHaoTrade beanXiaoHaoTrade, TextView tvResult) {
        // The returned code comes from getStatus, not from the status info. When getStatusInfo is
        // null, the buttons still follow the code and tvResult keeps its previous text and colour.
        int status = beanXiaoHaoTrade.getStatus();
        BeanStatus beanStatus = beanXiaoHaoTrade.getStatusInfo();
        if (beanStatus != null) {
            beanStatus.getCodeX();
            String colorX = beanStatus.getColor();
            String strX = beanStatus.getStr();
            // The colour string must be in a form that Color.parseColor accepts, such as
            // "#RRGGBB", or the call throws.
            tvResult.setTextColor(Color.parseColor(colorX));
            tvResult.setText(strX);
        }
        return status;
    }

    /**
     * xhId and status are sent as given. TradeActionCallback handles the response.
     */
    void submitAction(String xhId, String status) {
        GameBoxApi.getInstance().changeTradeStatus(context, xhId, status,
                new TradeActionCallback(this));
    }

    // Applies one of the predefined text colour / background styles
    final void styleTag(TextView textView, String text, int color) {
        // An empty text leaves the view's visibility and text unchanged, but the style below is
        // still applied.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        // Codes 1 to 5 set both text colour and background, 6 sets only the text colour, and any
        // other code changes neither. For example, MyTradeHolder passes 3 for edit, 2 for the
        // on-sale or off-sale action, and 5 for cancel or delete.
        switch (color) {
            case 1: {
                textView.setTextColor(context.getResources().getColor(2131034533));
                textView.setBackgroundResource(2131165622);
                break;
            }
            case 2: {
                textView.setTextColor(context.getResources().getColor(2131034535));
                textView.setBackgroundResource(2131165628);
                break;
            }
            case 3: {
                textView.setTextColor(context.getResources().getColor(2131034526));
                textView.setBackgroundResource(2131165615);
                break;
            }
            case 4: {
                textView.setTextColor(context.getResources().getColor(2131034527));
                textView.setBackgroundResource(2131165619);
                break;
            }
            case 5: {
                textView.setTextColor(context.getResources().getColor(2131034530));
                textView.setBackgroundResource(2131165620);
                break;
            }
            case 6: {
                textView.setTextColor(context.getResources().getColor(2131034530));
                break;
            }
        }
    }

    /**
     * Fills a row's game and trade fields. A null trade leaves every view unchanged; a null game
     * skips only the image and title.
     */
    final void bindTrade(BeanXiaoHaoTrade data, ImageView ivImg, TextView tvTitle, TextView tvServerArea, TextView tvContent, TextView tvPrice, TextView tvPtb, TextView tvPtbTips, TextView tvCheckFailTips, ImageView ivPlatFormOne, ImageView ivPlatFormTwo) {
        if (data != null) {
            BeanGame beanGame = data.getGame();
            if (beanGame != null) {
                String titlepic = beanGame.getTitlepic();
                if (titlepic != null) {
                    ImageLoader.load(context, titlepic, ivImg);
                }
                tvTitle.setText(beanGame.getTitle());
            }
            tvServerArea.setText(data.getGameArea() + "");
            tvContent.setText(data.getXhId() + "");
            // tvPtb and tvPtbTips are made visible for every trade bound, whatever its status.
            tvPtb.setVisibility(View.VISIBLE);
            tvPtb.setText(String.valueOf(data.getGainPtb()) + "");
            tvPtbTips.setVisibility(View.VISIBLE);
            // The remark is set for every status; MyTradeHolder decides whether tvCheckFailTips is
            // shown.
            tvCheckFailTips.setText(data.getRemark());
            List<BeanPlatForms> platforms = data.getPlatforms();
            // Both icons are hidden first so a recycled row never keeps another trade's icons.
            // Each is shown again only for a non-empty icon URL.
            ivPlatFormOne.setVisibility(View.GONE);
            ivPlatFormTwo.setVisibility(View.GONE);
            // At most the first two platforms are drawn. For example, three platforms show icons 0
            // and 1, and one platform shows only ivPlatFormOne.
            if (platforms != null && !platforms.isEmpty() && platforms.size() > 0) {
                BeanPlatForms platOne = platforms.get(0);
                if (platOne != null) {
                    String url = platOne.getIcon();
                    if (!isEmptyString(url)) {
                        ivPlatFormOne.setVisibility(View.VISIBLE);
                        ImageLoader.load(context, url, ivPlatFormOne);
                    }
                }
                if (!platforms.isEmpty() && platforms.size() > 1) {
                    BeanPlatForms platTwo = platforms.get(1);
                    if (platTwo != null) {
                        String url = platTwo.getIcon();
                        if (!isEmptyString(url)) {
                            ivPlatFormTwo.setVisibility(View.VISIBLE);
                            ImageLoader.load(context, url, ivPlatFormTwo);
                        }
                    }
                }
            }
        }
    }


}
