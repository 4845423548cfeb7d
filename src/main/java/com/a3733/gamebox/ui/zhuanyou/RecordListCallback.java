/*
 * Loads one page of records into TabZhuanyouRecordFragment. The list goes to the record adapter
 * with a flag that is true only for page 1. The list view is then told whether any rows arrived,
 * and the page counter moves on.
 */
package com.a3733.gamebox.ui.zhuanyou;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;

import java.util.List;

class RecordListCallback extends ApiCallback<JBeanZhuanyouRecord> {
    final TabZhuanyouRecordFragment fragment;

    RecordListCallback(TabZhuanyouRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanZhuanyouRecord result) {
        List<JBeanZhuanyouRecord.DataBean.ListBean> recordList = result.getData().getList();
        this.fragment.recordAdapter.addItems(recordList, this.fragment.page == 1);
        this.fragment.recyclerView.onOk(recordList.size() > 0, null);
        TabZhuanyouRecordFragment fragment = this.fragment;
        // Incremented only on success, so after an error the page number stays the same.
        fragment.page += 1;
    }

    @Override
    public void onError(int code, String msg) {
        this.fragment.recyclerView.onNg(code, msg);
    }

}
