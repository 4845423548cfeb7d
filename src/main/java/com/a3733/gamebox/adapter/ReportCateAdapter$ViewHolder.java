package com.a3733.gamebox.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanReportCate;

class ReportCateAdapter$ViewHolder extends HMBaseViewHolder {
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkBox;
    final ReportCateAdapter adapter;

    public ReportCateAdapter$ViewHolder(ReportCateAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanReportCate item = adapter.getItem(position);
        checkBox.setText(item.getTitle());
        // The listener is replaced on every bind so changes go to the bean currently shown, and
        // the box then shows that bean's state.
        checkBox.setOnCheckedChangeListener(new ReportCateCheckListener(this, item));
        checkBox.setChecked(item.isChecked());
    }
}
