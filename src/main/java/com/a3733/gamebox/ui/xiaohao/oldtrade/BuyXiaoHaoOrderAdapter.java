/*
 * Supplies rows for the two order tabs of MyTabTradeChildFragment and the helpers those rows call
 * while binding. setType decides which holder onCreate builds, and both holders share one layout.
 * The holders call back into applyStatus, setStatusStyle and bindGameInfo for display and into
 * requestAction to send an order action through GameBoxApi. setType must run before rows are
 * created, because onCreate reads type rather than viewType.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;

public class BuyXiaoHaoOrderAdapter extends HMBaseAdapter<BeanXiaoHaoOrder> {

    MyTabTradeChildFragment fragment;
    /**
     * Tab constant from MyTabTradeChildFragment; it stays 0 until setType runs, and 0 matches no
     * case in onCreate.
     */
    private int type;

    public BuyXiaoHaoOrderAdapter(Activity activity, MyTabTradeChildFragment fragment) {
        super(activity);
        this.fragment = fragment;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder = null;
        // The holder class depends on the tab, so every row in one adapter uses the same holder;
        // any type outside the two order tabs leaves holder null.
        switch (type) {
            case MyTabTradeChildFragment.TAB_MY_ORDER_WAIT_PAY:
                holder = new BuyXiaoHaoOrderAdapter$WaitPayHolder(this, inflateView(parent, 2131427596));
                break;
            case MyTabTradeChildFragment.TAB_MY_ORDER_HAVE_PAY:
                holder = new BuyXiaoHaoOrderAdapter$HavePayHolder(this, inflateView(parent, 2131427596));
                break;

        }
        return holder;
    }

    String applyStatus(BeanXiaoHaoOrder order, TextView tvStatus) {
        BeanStatus status = order.getStatusInfo();
        String str = null;
        // Without status info tvStatus is left unchanged and the method returns null; the wait-pay
        // row compares the result with "" to set visibility.
        if (status != null) {
            String color = status.getColor();
            str = status.getStr();
            // Color.parseColor throws IllegalArgumentException for a color string it does not
            // recognize.
            tvStatus.setTextColor(Color.parseColor(color));
            tvStatus.setText(str);
        }
        return str;
    }

    final void setStatusStyle(TextView textView, String text, int type) {
        // Null or empty text keeps the current label, so callers pass "" to restyle a view without
        // renaming it.
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        int resId = 0;
        // Example: TAB_MY_RELEASE_SOLD_OUT sets only a text color and leaves resId at 0, so the
        // background stays unchanged; a type outside the five cases changes neither color nor
        // background.
        switch (type) {
            case MyTabTradeChildFragment.TAB_MY_ORDER_WAIT_PAY:
                textView.setTextColor(context.getResources().getColor(2131034533));
                resId = 2131165622;
                break;
            case MyTabTradeChildFragment.TAB_MY_ORDER_HAVE_PAY:
                textView.setTextColor(context.getResources().getColor(2131034535));
                resId = 2131165628;
                break;
            case MyTabTradeChildFragment.TAB_MY_RELEASE_WAIT_CHECK:
                textView.setTextColor(context.getResources().getColor(2131034526));
                resId = 2131165615;
                break;
            case MyTabTradeChildFragment.TAB_MY_RELEASE_SELLING:
                textView.setTextColor(context.getResources().getColor(2131034527));
                resId = 2131165619;
                break;
            case MyTabTradeChildFragment.TAB_MY_RELEASE_SOLD_OUT:
                textView.setTextColor(context.getResources().getColor(2131034530));
                break;
        }
        if (resId != 0) {
            textView.setBackgroundResource(resId);
        }
    }

    final void bindGameInfo(BeanXiaoHaoOrder order, ImageView ivImg, TextView tvTitle, TextView tvServerArea, TextView tvContent, TextView tvPrice) {
        // Each part is optional. A missing game skips the image and title, a null url skips
        // loading, and a missing snapshot skips server, content and price, so a recycled row keeps
        // those views from its previous order.
        if (order != null) {
            BeanGame game = order.getGame();
            if (game != null) {
                String url = game.getTitlepic();
                if (url != null) {
                    ImageLoader.load(context, url, ivImg);
                }
                tvTitle.setText(game.getTitle());
            }

            BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();
            if (tradeSnapshot != null) {
                tvServerArea.setText(tradeSnapshot.getGameArea() + "");
                tvContent.setText(order.getXhId() + "");
                tvPrice.setText(tradeSnapshot.getPrice() + "");
            }
        }
    }

    /**
     * Sends the order id and action code as strings, and an OrderActionCallback holding this
     * adapter receives the result.
     */
    void requestAction(String orderId, String action) {
        GameBoxApi.getInstance().orderAction(context, orderId, action, new OrderActionCallback(this));
    }
}
