/*
 * Shows a points header followed by selectable tier rows. Callers pass a list to addItem. With
 * view type 1, the list is replaced by one synthetic header item plus the new tiers; otherwise the
 * tiers are appended. The points string, tips and game are set separately through setData,
 * setDescribe and setSubmit. setData must run before any tier row binds, because each tier parses
 * the points and compares them against its own requirement.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;

import java.util.List;

public class ZhuanyouRuleAdapter extends HMBaseAdapter<JBeanZhuanyouRule.DataBean.ListBean> {

    /**
     * Set by callers and read by the holders at bind time; points is the decimal string that tier
     * rows compare against.
     */
    String points;
    String tips;
    BeanGame game;

    public ZhuanyouRuleAdapter(Activity context) {
        super(context);
        setFooterEnabled(false);
    }

    //返回当前view类型
    @Override
    protected int getViewType(int position, JBeanZhuanyouRule.DataBean.ListBean item) {
        // The item's own view type decides the holder: 1 gives the header, and any other value
        // gives a tier row.
        return item.getViewType();
    }

    public void addItem(List<JBeanZhuanyouRule.DataBean.ListBean> list, int viewType) {
        // Example: addItem(tiers, 1) with three tiers leaves four items, header first; a later
        // addItem(more, 0) with two tiers makes six, with no second header.
        if (viewType == 1) {
            items.clear();
            JBeanZhuanyouRule.DataBean.ListBean listBean = new JBeanZhuanyouRule.DataBean.ListBean();
            listBean.setViewType(1);
            items.add(listBean);
        }
        items.addAll(list);
        // The whole list is refreshed rather than only the inserted range.
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType != 1)
            return new SelectHolder(this, inflate(parent, R.layout.item_zhuanyou_rule_select));
        else
            return new PointHolder(this, inflate(parent, R.layout.item_zhuanyou_rule_point));
    }

    public void setData(String points) {
        this.points = points;
    }

    public void setDescribe(String tips) {
        this.tips = tips;
    }

    public void setSubmit(BeanGame game) {
        this.game = game;
    }

    static class PointHolder extends HMBaseViewHolder {
        final ZhuanyouRuleAdapter adapter;
        @BindView(R.id.tvPoint)
        TextView tvPoint;
        @BindView(R.id.tvPointDetail)
        TextView tvPointDetail;
        @BindView(R.id.tvRefreshZYD)
        View tvRefreshZYD;
        @BindView(R.id.tvTips)
        TextView tvTips;

        public PointHolder(ZhuanyouRuleAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            // Nothing is set until points are known, so before setData the header stays blank and
            // has no click handlers.
            if (adapter.points != null) {
                String str = adapter.points;
                tvPoint.setText(null == str ? "" : str);
                // When adapter.isEmpty reports the tips as empty, the built-in three-line text is
                // shown instead.
                tvTips.setText(adapter.isEmpty(adapter.tips) ? "1、请选择其中一档参与转游奖励（不支持多选哦）\n" +
                        "2、每款游戏仅能申请一次转游，请认真对比方案后选择转入\n" +
                        "3、转游奖励与游戏内返利、活动不冲突，可叠加" : adapter.tips);
                tvPointDetail.setOnClickListener(new PointDetailClickListener(this));
                tvRefreshZYD.setOnClickListener(new RefreshPointClickListener(this));
            }
        }
    }

    static class SelectHolder extends HMBaseViewHolder {

        final ZhuanyouRuleAdapter adapter;
        @BindView(R.id.tvTransFormPoint)
        TextView tvTransFormPoint;
        @BindView(R.id.tvEncourageMent)
        TextView tvEncourageMent;
        @BindView(R.id.tvCondition)
        TextView tvCondition;
        @BindView(R.id.tvApplyFor)
        TextView tvApplyFor;

        public SelectHolder(ZhuanyouRuleAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            JBeanZhuanyouRule.DataBean.ListBean listBean = adapter.getItem(position);
            if (listBean != null) {
                String zydStr = listBean.getZydStr();
                String countStr = listBean.getContent();
                String rmbStr = listBean.getRmbStr();
                // Each label is cleared when its value is missing, so no text from the previously
                // bound tier remains.
                tvTransFormPoint.setText(zydStr != null ? "消耗转游点: " + zydStr : "");
                tvEncourageMent.setText(countStr != null ? "奖励: " + countStr : "");
                tvCondition.setText(rmbStr != null ? "条件: " + rmbStr : "");
                // Points are parsed as a decimal integer on each bind. With points "120", a tier
                // needing 100 gets the active background and one needing 150 the inactive one. A
                // null or non-numeric points string throws NumberFormatException.
                if (Integer.parseInt(adapter.points) >= listBean.getZyd()) {
                    tvApplyFor.setBackgroundResource(R.drawable.ic_zhuanyou_apply_for);
                    itemView.setClickable(true);
                } else {
                    tvApplyFor.setBackgroundResource(R.drawable.ic_zhuanyou_apply_for_no);
                    itemView.setClickable(false);
                }
                itemView.setOnClickListener(new SelectItemClickListener(this, listBean));
            }

        }
    }

}
