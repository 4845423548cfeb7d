/*
 * Pages through the user's recycle records using the list base class, loading each page through
 * getRecycleRecords with RecycleRecordCallback. onCreate attaches the header, installs the adapter
 * and sets an empty view that reads "暂无回收记录". Leaving with the back button reports RESULT_OK to
 * the caller.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleRecordAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

public class XiaoHaoRecycleRecordActivity extends BaseRecyclerActivity {

    @BindView(R.id.header)
    RecyclerViewHeader header;

    @BindView(R.id.tvRecycleCount)
    TextView tvRecycleCount;

    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum;

    @BindView(R.id.tvOfficial)
    TextView tvOfficial;
    @BindView(R.id.tvText1)
    TextView tvText1;
    BuyXiaoHaoRecycleRecordAdapter adapter;

    /**
     * Sends the base class's current page; onRefresh resets it to 1 first.
     */
    private void loadRecords() {
        GameBoxApi.getService().getRecycleRecords(activity, page, new RecycleRecordCallback(this));
    }

    /**
     * Builds the placeholder for an empty list and hands it to the base class's emptyLayout.
     */
    private void setupEmptyView() {
        View emptyView = View.inflate(activity, R.layout.empty_xiaohao_layout, null);
        ImageView img = emptyView.findViewById(R.id.img);
        TextView tvPageName = emptyView.findViewById(R.id.tvPageName);
        tvPageName.setText("暂无回收记录");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的回收记录");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_record_layout;
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore() {
        loadRecords();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before the default back handling finishes the screen, so a caller that
        // started it for a result receives RESULT_OK with no data.
        activity.setResult(RESULT_OK,null);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header.attachTo(recyclerView);
        adapter = new BuyXiaoHaoRecycleRecordAdapter((XiaoHaoRecycleRecordActivity) activity);
        recyclerView.setAdapter(adapter);
        setupEmptyView();
    }
}
