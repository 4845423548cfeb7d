/*
 * Shows the user's records in a recycler view with an empty-page layout. Refresh and load-more
 * both call getZhuanyouRecords with a page number, and RecordListCallback handles the answer.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuanyouRecordAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

public class TabZhuanyouRecordFragment extends BaseRecyclerFragment {

    ZhuanyouRecordAdapter recordAdapter;

    @Override
    protected void initView(View vg, ViewGroup vgMain, Bundle b) {
        super.initView(vg, vgMain, b);

        recordAdapter = new ZhuanyouRecordAdapter(mActivity);
        recyclerView.setAdapter(recordAdapter);

        // Inflated with a null parent because the view is handed to emptyLayout rather than
        // attached here.
        View emptyView = View.inflate(context, R.layout.layout_empty_page, null);
        emptyLayout.setEmptyView(emptyView);

    }

    /**
     * 加载转游记录
     */
    private void loadRecords(int page) {
        GameBoxApi.getInstance().getZhuanyouRecords(context, page, new RecordListCallback(this));
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zy_myrecord;
    }

    @Override
    public void onLoadMore() {
        // Uses the page field as it stands; this class changes it only in onRefresh, which resets
        // it to 1.
        loadRecords(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadRecords(page);
    }
}
