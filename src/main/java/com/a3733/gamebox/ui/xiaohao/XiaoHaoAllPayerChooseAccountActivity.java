/*
 * Lists accounts for the user to choose one, filtered by a keyword typed into etSearch. Each edit
 * updates keyword, marks earlier requests as finished and reloads from page 1, while load-more
 * requests the current page with the same keyword. Every request is tracked in requestStates under
 * its start time, and AllPlayerXiaoHaoCallback is given that time as its key.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.KeyboardUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAllPlayerChooseAccountAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.HashMap;
import java.util.Map;

public class XiaoHaoAllPayerChooseAccountActivity extends BaseRecyclerActivity implements TextWatcher {
    @BindView(R.id.et_search)
    EditText etSearch;
    // 搜索关键字
    private String keyword;

    BuyXiaoHaoAllPlayerChooseAccountAdapter accountAdapter;

    // 以请求时间为键，记录该次请求是否已结束
    Map<Long, Boolean> requestStates = new HashMap<>();
    // 保存所有加载中的设置状态为全部加载完毕
    private void markAllLoaded() {
        // When no request has been made there is nothing to mark. Otherwise each recorded request
        // is flipped to finished, and the entries stay in the map.
        if (requestStates.isEmpty()) {
            return;
        }
        for (Long key : requestStates.keySet()) {
            requestStates.put(key, true);
        }
    }

    private void requestAccounts() {
        // The start time in milliseconds is the key, so two requests made in the same millisecond
        // share one entry.
        Long time = System.currentTimeMillis();
        requestStates.put(time, false);
        // page comes from the base class, and the second argument is fixed at 1.
        GameBoxApi.getInstance().getAllPlayerXiaoHao(mActivity, page, String.valueOf(1), keyword, new AllPlayerXiaoHaoCallback(this, time));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("选择小号");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the base class has handled back.
        KeyboardUtils.hideKeyboard(mActivity, etSearch);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xhbbs_suc_activity_choose_all_player_account;
    }

    private void showEmptyView() {
        View emptyView = View.inflate(mActivity, R.layout.item_empty, null);
        ((TextView) emptyView.findViewById(R.id.tv_hint)).setText("暂无小号");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // etSearch is used right after super.onCreate, so its binding must be complete by then.
        etSearch.addTextChangedListener(this);
        // 延迟弹出键盘
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(mActivity, etSearch);
            }
        }, 500);

        accountAdapter = new BuyXiaoHaoAllPlayerChooseAccountAdapter(mActivity);
        recyclerView.setAdapter(accountAdapter);
        showEmptyView();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke starts a fresh request, and an empty box gives an empty keyword.
        keyword = s.toString().trim();
        //文本变化说明需要被清空，设置为全部加载完成让所有数据丢弃
        markAllLoaded();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1, while onLoadMore leaves page as it is.
        page = 1;
        requestAccounts();
    }

    @Override
    public void onLoadMore() {
        requestAccounts();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
