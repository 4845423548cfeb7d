/*
 * Shows account entries as rows with a nickname, game name, game icon and a colored status.
 * onCreate inflates item_buy_xiao_hao_all_player_account into a ViewHoler. onBind reads the item
 * at its position from the adapter, fills that row and attaches AllPlayerAccountClickListener with
 * the bean. The public constants give a result code and extra keys for other code that works with
 * this list.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;

public class BuyXiaoHaoAllPlayerChooseAccountAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {

    /**
     * Result code 3, distinct from RESULT_CODE_GAME (1) in BuyXiaoHaoChooseGameAdapter.
     */
    public static final int RESULT_CODE_ALL_PLAYER_ACCOUNT = 3;
    public static final String ALL_PLAYER_ACCOUNT_BEAN = "all_player_account_bean";
    public static final String ALL_PLAYER_ACCOUNT_PAY_SUM = "all_player_account_pay_sum";

    public BuyXiaoHaoAllPlayerChooseAccountAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler(
                this, inflate(parent, R.layout.item_buy_xiao_hao_all_player_account));
    }

    static class ViewHoler extends HMBaseViewHolder {

        final BuyXiaoHaoAllPlayerChooseAccountAdapter adapter;

        @BindView(R.id.tvXiaoHao)
        TextView tvXiaoHao;
        @BindView(R.id.tvXiaoHaoStatus)
        TextView tvXiaoHaoStatus;
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;

        public ViewHoler(BuyXiaoHaoAllPlayerChooseAccountAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList bean = adapter.getItem(position);
            // A null item leaves the row's views as they were and sets no click listener.
            if (bean != null) {

                //游戏名
                String strGameName = bean.getGameName();

                //游戏图像
                String strGamePic = bean.getGameIcon();

                //小号昵称
                String strxiaoHao = bean.getNickname();

                //小号状态
                BeanStatus statusInfo = bean.getStatusInfo();
                // Without status info, the status view keeps its previous text and color.
                if (statusInfo != null) {
                    String statusColor = statusInfo.getColor();
                    String xiaoStatus = statusInfo.getStr();
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for a string it cannot parse. The status color must
                    // therefore be a valid color string.
                    tvXiaoHaoStatus.setTextColor(Color.parseColor(statusColor));
                    tvXiaoHaoStatus.setText(xiaoStatus);
                }

                // A null nickname is appended as the text "null" by string concatenation.
                tvXiaoHao.setText("小号: " + strxiaoHao);
                if (!adapter.isEmpty(strGamePic))
                    ImageLoader.load(adapter.context, strGamePic, ivImgPic);

                tvGameTitle.setText(strGameName);
                itemView.setOnClickListener(new AllPlayerAccountClickListener(this, bean));
            }
        }
    }
}
