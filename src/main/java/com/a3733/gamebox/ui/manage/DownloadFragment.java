/*
 * Download tab: lists download history through DownloadHistoryAdapter and keeps the stop-all
 * button label in step with DownloadManager's running count. Each DownloadTask posted on the
 * EventBus updates the label, except the skipped case described in handleTaskChange. The stop-all
 * button pauses everything when something runs and otherwise calls startDownload; the delete
 * button opens a confirmation whose ConfirmClearListener clears and refreshes. The bus
 * subscription opened in initView is released in onDestroyView.
 */
package com.a3733.gamebox.ui.manage;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.DownloadHistoryAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadManager;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DownloadFragment extends BaseRecyclerFragment {

    @BindView(R.id.btnStopAll)
    TextView btnStopAll;// 全部暂停

    private DownloadHistoryAdapter historyAdapter;
    private BasicActivity basicActivity;
    private Disposable subscription;

    @Override
    protected void initArguments() {
        // When the host is not a BasicActivity, basicActivity stays null and handleTaskChange
        // never skips an update.
        if (activity instanceof BasicActivity)
            this.basicActivity = (BasicActivity) activity;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initView(view, container, savedInstanceState);

        historyAdapter = new DownloadHistoryAdapter(activity);
        recyclerView.setAdapter(historyAdapter);
        recyclerView.setPaddingTop(5);

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Item changes are redrawn with no change animation.
        itemAnimator.setChangeDuration(0);

        // The returned Disposable is kept so onDestroyView can end the subscription; the consumer
        // holds a reference to this fragment until then.
        subscription = EventBus.getInstance().toObservable(DownloadTask.class)
                .subscribe(new Consumer<DownloadTask>() {
                    @Override
                    public void accept(DownloadTask task) throws Exception {
                        handleTaskChange(task);
                    }
                });
    }

    private void handleTaskChange(DownloadTask task) {
        // 状态为3且列表正在拖动时不刷新
        if (task != null && task.getStatus() == 3 &&
                basicActivity != null && basicActivity.isDragging()) {
            return;
        }
        updateStopAllText();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download_history;
    }

    @OnClick({R.id.btnStopAll, R.id.btnDelete})
    public void onClick(View view) {
        // Both buttons share this guard, so with no tasks only a toast appears and the
        // confirmation dialog is never shown.
        int count = DownloadManager.getInstance().getTaskCount();
        if (count < 1) {
            ToastUtils.show(activity, "下载列表为空");
            return;
        }
        switch (view.getId()) {
            case R.id.btnStopAll:
                // The same test as updateStopAllText, so the action always matches the label: with
                // 1 running task it pauses, with 0 it takes the start branch.
                if (DownloadManager.getInstance().getRunningCount() > 0) {
                    DownloadManager.getInstance().pauseAll();
                } else {
                    // Reached only when the running count is 0, the case in which the label reads
                    // 全部继续; both the game and the task are passed as null.
                    DownloadManager.getInstance().startDownload(activity,
                            (BeanGame) null, (DownloadTask) null);
                }
                break;
            case R.id.btnDelete:
                DialogUtils.showConfirm(activity, "删除全部下载记录和安装包",
                        new ConfirmClearListener(this));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Label and list are re-read on every resume so they match DownloadManager after the user
        // returns to this tab.
        updateStopAllText();
        onRefresh();
    }

    private void updateStopAllText() {
        btnStopAll.setText(DownloadManager.getInstance().getRunningCount() > 0 ?
                "全部暂停" : "全部继续");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(subscription);
    }

    @Override
    public void onRefresh() {
        if (historyAdapter != null) { // 展示下载历史数据
            historyAdapter.notifyDataSetChanged();
        }
        // Called on every refresh, even if the adapter is not yet built, with the text for an
        // empty download list.
        recyclerView.onOk(false, "没有下载记录");
    }

    @Override
    public void onLoadMore() {

    }
}
