/*
 * Lists the server-opening reminders stored in the local greenDAO table, then asks the API about
 * the same servers. A refresh first fills the adapter straight from the database and reports onOk.
 * It then collects the ids from the same query and passes them to getServerList with a
 * RemindServerCallback. The DAO comes from DaoManager in initArguments, so it must be set before
 * any refresh runs the query.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanServerDao;
import com.a3733.gamebox.helper.DaoManager;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class RemindListFragment extends BaseRecyclerFragment {

    private ServerListAdapter adapter;
    BeanServerDao serverDao;

    final void showRemindList() {
        List<BeanServer> list = queryRemindServers();
        adapter.setItems(list);
        recyclerView.onOk(false, "你还没有设置开服提醒哦~");
    }

    // Servers opening from one day ago onwards, earliest first
    private List<BeanServer> queryRemindServers() {
        QueryBuilder<BeanServer> qb = serverDao.queryBuilder();
        // Rows with the same Newstime are ordered by Id, so their order does not change between
        // queries.
        qb.orderAsc(BeanServerDao.Properties.Newstime, BeanServerDao.Properties.Id);
        // The cutoff is in seconds. A currentTimeMillis of 200,000,000 gives 200,000 s, so rows
        // with Newstime of 113,600 or more are kept.
        qb.where(BeanServerDao.Properties.Newstime.ge((System.currentTimeMillis() / 1000) - 86400));
        return qb.list();
    }

    private void requestServerStatus() {
        List<String> ids = new ArrayList<>();
        for (BeanServer item : queryRemindServers()) {
            ids.add(String.valueOf(item.getId()));
        }
        // With no stored reminders, no network call is made.
        if (ids.size() == 0) return;

        GameBoxApi.getInstance().getServerList(ids, null, null, 1, context, new RemindServerCallback(this));
    }

    @Override
    protected void initArguments() {
        serverDao = DaoManager.getInstance().getDaoSession().getBeanServerDao();
    }

    @Override
    protected void initView(View container, ViewGroup parent, Bundle savedInstanceState) {
        super.initView(container, parent, savedInstanceState);
        adapter = new ServerListAdapter(mActivity);
        adapter.setShowTip(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ptr_rv;
    }

    @Override
    public void onRefresh() {
        showRemindList();
        requestServerStatus();
    }

    @Override
    public void onLoadMore() {
    }
}
