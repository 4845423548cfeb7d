/*
 * Handles a message-list reply for a MessageListFragment. Errors go to the list's onNg. A reply
 * with no data also goes to onNg, with the reply's own code and message. A reply with data is
 * added to the adapter, moves the fragment's page counter forward and is reported through onOk.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanMsgList;

import java.util.List;

class MessageListCallback extends ApiCallback<JBeanMsgList> {
    final MessageListFragment fragment;
    final int type;

    MessageListCallback(MessageListFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void navigateToLogin(Activity activity) {
        super.navigateToLogin(activity);
        // After the base login redirect, messages loaded earlier are removed from the adapter.
        fragment.messageAdapter.clear();
    }

    @Override
    public void onSuccess(JBeanMsgList jBeanMsgList) {
        List<BeanPushAd> items = jBeanMsgList.getData();
        if (items == null) {
            fragment.recyclerView.onNg(jBeanMsgList.getCode(), jBeanMsgList.getMsg());
            return;
        }

        fragment.messageAdapter.addItems(items, type == 1);
        fragment.page++;
        // An empty but non-null list still moves page forward and gives onOk a false flag. Any
        // item makes the flag true.
        fragment.recyclerView.onOk(items.size() > 0,
                jBeanMsgList.getMsg());
    }
}
