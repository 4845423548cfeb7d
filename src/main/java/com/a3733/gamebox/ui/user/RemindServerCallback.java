package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;

import java.util.List;

/**
 * Current data of the servers the user set reminders for (reminder tab of the message center): the stored reminders
 * are updated (opening times may have moved) and the list is shown again.
 */
class RemindServerCallback extends ApiCallback<JBeanServerList> {

    final RemindListFragment host;

    RemindServerCallback(RemindListFragment host) {
        this.host = host;
    }

    @Override
    public void onSuccess(JBeanServerList data) {
        List<BeanServer> servers = data.getData();
        if (servers == null || servers.isEmpty()) {
            return;
        }
        host.serverDao.insertOrReplaceInTx(servers);
        host.showRemindList();
    }

    @Override
    public void onError(int code, String msg) {
        // The stored reminders stay as they are.
    }
}
