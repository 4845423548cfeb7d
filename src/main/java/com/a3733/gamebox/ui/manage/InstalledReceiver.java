/*
 * Broadcast receiver that, on any received intent, has the installed-games fragment's adapter
 * refresh itself, passing a no-op completion action.
 */
package com.a3733.gamebox.ui.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.internal.functions.Functions;

class InstalledReceiver extends BroadcastReceiver {

    final InstalledFragment fragment;

    InstalledReceiver(InstalledFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not inspected, so every delivered broadcast triggers the same full
        // refresh.
        fragment.adapter.refresh(Functions.EMPTY_ACTION);
    }
}
