/*
 * Copies a checkbox's state into its report category object, so the selection can be read from the
 * data objects instead of from the views.
 */
package com.a3733.gamebox.adapter;

import android.widget.CompoundButton;

import com.a3733.gamebox.bean.BeanReportCate;

class ReportCateCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ReportCateAdapter$ViewHolder holder;
    final BeanReportCate cate;

    ReportCateCheckListener(ReportCateAdapter$ViewHolder holder, BeanReportCate cate) {
        this.holder = holder;
        this.cate = cate;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the category is updated. The holder is stored but not used here.
        cate.setChecked(isChecked);
    }
}
