/*
 * Lists report categories as check boxes and turns the checked ones into a comma-separated id
 * string.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanReportCate;

public class ReportCateAdapter extends HMBaseAdapter<BeanReportCate> {
    public ReportCateAdapter(Activity context) {
        super(context);
        setFooterEnabled(false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ReportCateAdapter$ViewHolder(this, inflate(parent, 2131427564));
    }

    // 获取选中的类型
    public String getReportCate() {
        StringBuilder sb = new StringBuilder();
        // Checked ids are joined in list order, the first without a leading comma: ids 3, 5 and 8
        // with 3 and 8 checked give "3,8", and none checked gives an empty string.
        for (BeanReportCate bean : items) {
            if (bean.isChecked()) {
                if (isEmpty(sb.toString())) {
                    sb.append(bean.getId());
                } else {
                    sb.append(",").append(bean.getId());
                }
            }
        }
        return sb.toString();
    }
}
