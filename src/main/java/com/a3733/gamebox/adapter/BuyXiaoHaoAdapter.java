/*
 * Lists account trades as rows. Each row shows a game's picture and name, a price, a server area,
 * title text, a dated label and up to two platform icons. onCreate inflates item_buy_xiao_hao into
 * a ViewHolder, and each onBind reads the item at its position from the adapter and fills the row.
 * The bargain flag, set through setIsBargain, switches every row between pay time and update time.
 * Rows already bound keep their old date until they are bound again.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatForms;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;

import java.util.List;

public class BuyXiaoHaoAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    /**
     * When true, rows show the pay time with its label; when false, they show the update time.
     * Each ViewHolder reads it through its adapter reference.
     */
    boolean bargain;

    /**
     * Whether the list is shown to pick a trade (set once from the constructor argument).
     */
    boolean onSelect;

    public BuyXiaoHaoAdapter(Activity context, boolean isOnSelect) {
        super(context);
        onSelect = isOnSelect;
    }

    public void setIsBargain(boolean isBargain) {
        this.bargain = isBargain;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_buy_xiao_hao));
    }

    static class ViewHolder extends HMBaseViewHolder {

        /**
         * Kept so onBind can read the item, the bargain flag and the context used for image
         * loading.
         */
        final BuyXiaoHaoAdapter adapter;
        @BindView(R.id.tvReleaseTime)
        TextView tvReleaseTime;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivPlatFormOne)
        ImageView ivPlatFormOne;
        @BindView(R.id.ivPlatFormTwo)
        ImageView ivPlatFormTwo;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public ViewHolder(BuyXiaoHaoAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the @BindView fields from itemView, so each id must exist in item_buy_xiao_hao
            // or binding throws.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onBind(int position) {
            BeanXiaoHaoTrade bean = adapter.getItem(position);

            if (bean != null) {

                int updateTime = bean.getUpdateTime();
                int payTime = bean.getPayTime();
                int price = bean.getPrice();
                String gameArea = bean.getGameArea();
                String title = bean.getTitle();
                BeanGame game = bean.getGame();

                // The label chosen two lines below is keyed on the same flag, so the text always
                // matches the timestamp picked here. The int is widened to long before formatting.
                long time = adapter.bargain ? payTime : updateTime;
                String strTmpTime = DateTimeUtils.format(time, DateTimeUtils.DATE_FORMAT);
                String strTime = adapter.bargain ? "成交时间:  " : "上架时间:  ";
                tvReleaseTime.setText(strTime + strTmpTime);

                // Price is shown as a whole number after the currency sign, with no decimal
                // formatting; for example, 25 becomes "￥25".
                tvPrice.setText("￥" + String.valueOf(price));
                tvServerArea.setText("区服: " + gameArea);
                tvContent.setText(title);

                //游戏图片
                if (null != game) {
                    // Reached only when the trade carries a game. The picture is loaded only for a
                    // non-empty URL.
                    String titlePic = game.getTitlepic();
                    String gameName = game.getTitle();
                    tvTitle.setText(gameName);
                    if (!adapter.isEmpty(titlePic))
                        ImageLoader.load(adapter.context, titlePic, ivImgPic);
                }

                //平台图标
                ivPlatFormOne.setVisibility(View.GONE);
                // Hiding first means a recycled row never shows an icon from a previous item when
                // the new item has fewer platforms or empty icon URLs.
                ivPlatFormTwo.setVisibility(View.GONE);
                List<BeanPlatForms> platforms = bean.getPlatforms();
                // Entry 0 feeds the first icon and entry 1 the second, and further entries are
                // ignored. For example, three platforms show at most two icons.
                if (null != platforms && !platforms.isEmpty()) {
                    if (platforms.size() > 0) {
                        BeanPlatForms beanPlatForms = platforms.get(0);
                        if (null != beanPlatForms) {
                            String strPlatFromsOne = beanPlatForms.getIcon();
                            if (!adapter.isEmpty(strPlatFromsOne)) {
                                // Each platform icon is made visible only when its entry has a
                                // non-empty icon. Both icons are hidden before each bind.
                                ivPlatFormOne.setVisibility(View.VISIBLE);
                                ImageLoader.load(adapter.context, strPlatFromsOne, ivPlatFormOne);
                            }
                        }
                    }
                    if (!platforms.isEmpty()) {
                        if (platforms.size() > 1) {
                            BeanPlatForms beanPlatFormsTwo = platforms.get(1);
                            if (null != beanPlatFormsTwo) {
                                String strPlatFromsTwo = beanPlatFormsTwo.getIcon();
                                if (!adapter.isEmpty(strPlatFromsTwo)) {
                                    ivPlatFormTwo.setVisibility(View.VISIBLE);
                                    ImageLoader.load(adapter.context, strPlatFromsTwo, ivPlatFormTwo);
                                }
                            }
                        }
                    }
                }
            }
            // Replaced on every bind, so a recycled row reports its current bean. bean is null
            // here when getItem returned null.
            itemView.setOnClickListener(new BuyXiaoHaoClickListener(this, bean));
        }
    }
}
