/*
 * Shows the user's server-opening reminders stored in the local greenDAO table, limited to servers
 * starting no earlier than one day ago. Refresh redraws the list from the database and then, if
 * any reminders exist, asks the server about the same ids through SyncRemindersCallback. The clear
 * action deletes reminders whose start time has passed and redraws the list. serverDao is set in
 * initData, and every read goes through queryReminders.
 */
package com.a3733.gamebox.ui.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanServerDao;
import com.a3733.gamebox.helper.DaoManager;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 开服提醒列表
 */
public class RemindListActivity extends BaseRecyclerActivity {

    private ServerListAdapter serverAdapter;
    BeanServerDao serverDao;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("我的提醒");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        // Every query and delete uses serverDao, so this must run before any refresh or clear.
        serverDao = DaoManager.getInstance().getDaoSession().getBeanServerDao();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serverAdapter = new ServerListAdapter(activity);
        serverAdapter.setShowTip(false);
        recyclerView.setAdapter(serverAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_remind_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            DialogUtils.showAlert(activity, "清除所有已开服的提醒记录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only rows returned by queryReminders are checked, meaning start times from
                    // the past day onward.
                    List<BeanServer> list =  queryReminders();
                    List<BeanServer> toBeDeleted = new ArrayList<>();
                    for (BeanServer item : list) {
                        // Newstime is in seconds, and multiplying by 1000 lets it be compared with
                        // the millisecond clock. For example, a newstime of 100 becomes 100,000
                        // ms, and the row is deleted once now reaches that value.
                        long startTime = item.getNewstime() * 1000L;
                        long now = System.currentTimeMillis();
                        long diff = startTime - now;
                        boolean done = diff <= 0;
                        if (done) {
                            toBeDeleted.add(item);
                        }
                    }

                    serverDao.deleteInTx(toBeDeleted);

                    refreshList();
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // The local list is shown first and then synced; the sync response reaches the list only
        // through SyncRemindersCallback.
        refreshList();
        syncReminders();
    }

    /**
     * queryReminders returns every matching row at once, so there is no further page to load.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * 刷新列表
     */
    final void refreshList() {
        List<BeanServer> list =  queryReminders();
        serverAdapter.setItems(list);

        recyclerView.onOk(false, "你还没有设置开服提醒哦~");
    }

    /**
     * 查询提醒列表
     */
    private List<BeanServer> queryReminders() {
        QueryBuilder<BeanServer> qb = serverDao.queryBuilder();
        // Sorted by start time, with ties broken by id.
        qb.orderAsc(BeanServerDao.Properties.Newstime, BeanServerDao.Properties.Id);
        // The cutoff is now in seconds minus 86,400. At now = 200,000 s, only rows with Newstime ≥
        // 113,600 are kept, so servers that opened more than a day ago drop out of the list
        // without being deleted.
        qb.where(BeanServerDao.Properties.Newstime.ge(System.currentTimeMillis() / 1000 - 24 * 60 * 60));
        List<BeanServer> list = qb.list();
        return list;
    }

    private void syncReminders() {
        List<BeanServer> list =  queryReminders();

        List<String> idList = new ArrayList<>();
        for (BeanServer item : list) {
            idList.add(String.valueOf(item.getId()));
        }
        // No stored reminders, so the network sync is skipped entirely.
        if (idList.size() == 0) {
            return;
        }

        // 同步提醒列表
        GameBoxApi.getInstance().getServerList(idList, null, null, 1,
                activity, new SyncRemindersCallback(this));
    }

}
