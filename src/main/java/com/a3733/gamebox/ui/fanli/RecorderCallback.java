/*
 * Loads rebate records into the records fragment's adapter and recycler view. When there are no
 * records, it also switches the empty layout on. Unlike the game callbacks, it reads no closed
 * flag and never changes the page counter.
 */
package com.a3733.gamebox.ui.fanli;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanFanli;

import java.util.List;

class RecorderCallback extends ApiCallback<JBeanFanli> {
    final TabFanliRecorderFragment fragment;

    @Override
    public void onError(int code, String msg) {
        this.fragment.recyclerView.onNg(code, msg);
        // The empty layout may be null, so it is updated only when present.
        if (this.fragment.emptyLayout != null) this.fragment.emptyLayout.onOk(true, null);
    }

    @Override
    public void onSuccess(JBeanFanli bean) {
        List<JBeanFanli.BeanFanli> list = bean.getData().getList();
        // An empty list is handled like a null one: failure code -1 and onOk(true) on the empty
        // layout, if there is one.
        if (list == null || list.isEmpty()) {
            this.fragment.recyclerView.onNg(-1, null);
            if (this.fragment.emptyLayout != null) this.fragment.emptyLayout.onOk(true, null);
            return;
        }
        this.fragment.adapter.addItems(list, this.fragment.page == 1);
        // A page of 20 or more records signals that more may follow.
        this.fragment.recyclerView.onOk(list.size() >= 20, null);
    }

    RecorderCallback(TabFanliRecorderFragment tabFanliRecorderFragment) {
        this.fragment = tabFanliRecorderFragment;
    }
}
