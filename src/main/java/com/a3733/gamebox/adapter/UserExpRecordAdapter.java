package com.a3733.gamebox.adapter;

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
import cn.melsavio.libraries.util.DateUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.a3733.gamebox.helper.UserManager;

/**
 * Experience history. Position 0 is a header with the logged-in user's totals, and every other
 * position is a record row.
 */
public class UserExpRecordAdapter extends HMBaseAdapter<JBeanExpRecord.RecordBean> {

    public UserExpRecordAdapter(Activity c) {
        super(c);
    }

    @Override
    protected int getItemType(int position, JBeanExpRecord.RecordBean bean) {
        // The type depends only on position, so the bean at index 0 is never shown as a record.
        // The first list item is taken up by the header.
        if (position == 0)
            return 1;

        return 2;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return new HeaderViewHolder(inflate(viewGroup, 2131427581));
        }

        // This is the same row layout that UserGoldRecordAdapter inflates.
        return new ViewHolder(inflate(viewGroup, 2131427582));
    }

    protected class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.tvRuleName)
        TextView tvRuleName;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // This list has no order id or balance, so those fields of the shared layout are
            // hidden once. Nothing in this adapter shows them again.
            tvOrderId.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
        }

        @Override
        protected void onBind(int position) {
            JBeanExpRecord.RecordBean bean = getItem(position);
            tvCreateTime.setText(DateUtils.format(bean.getCreateTime(), DateUtils.DEFAULT_FORMAT));
            tvRuleName.setText(bean.getRuleName());
            int num = bean.getNum();
            // Example: 5 shows "+5", -3 shows "-3" and 0 shows "0".
            tvNum.setText((num > 0 ? "+" : "") + num);
        }
    }

    protected class HeaderViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvExp)
        TextView tvExp;
        @BindView(R.id.tvNext)
        TextView tvNext;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            // The user is reloaded on every bind so the totals follow the current login. With no
            // user, the header is left as it was.
            BeanUser user = UserManager.getInstance().loadUser();
            if (user == null) return;

            ImageLoader.loadAvatar(activity, user.getAvatar(), ivAvatar);
            tvExp.setText("当前经验：" + user.getExpSum());
            tvNext.setText("下一等级：" + user.getExpNext());
        }
    }

}
