/*
 * Shows a list of sub-account beans as rows with the game name and total recharge. Tapping a row
 * sends that bean back to the opening activity as a result and closes the screen. The adapter's
 * context must be an Activity, because the click handler casts it and calls setResult and finish
 * on it.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;

public class BuyXiaoHaoChooseAccountAdapter
        extends HMBaseAdapter<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> {

    /**
     * The opening screen must read the chosen bean back under this extra key and
     * RESULT_CODE_ACCOUNT, typically in onActivityResult.
     */
    public static final String ACCOUNT_BEAN = "account_bean";
    public static final int RESULT_CODE_ACCOUNT = 2;

    public BuyXiaoHaoChooseAccountAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHoler(inflate(parent, R.layout.adapter_buy_xh_choose_account));
    }

    class ViewHoler extends HMBaseViewHolder {

        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvRecharge)
        TextView tvRecharge;
        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(final int position) {
            final JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean accountBean = getItem(position);
            // If getItem yields null, the texts keep whatever an earlier binding of this recycled
            // row set, but the click listener below is still attached.
            if (null != accountBean) {
                String gameName = accountBean.getNickname();
                float recharge = accountBean.getRmb();
                tvGameName.setText("游戏名：" + gameName);
                tvRecharge.setText("总充值：" + recharge);
            }

            // The listener is replaced on each bind and captures the final accountBean, so a tap
            // returns the bean shown now and not one from a previous binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = (Activity) context;
                    Intent intent = new Intent();
                    intent.putExtra(ACCOUNT_BEAN, accountBean);
                    activity.setResult(RESULT_CODE_ACCOUNT, intent);
                    activity.finish();
                }
            });
        }
    }
}
