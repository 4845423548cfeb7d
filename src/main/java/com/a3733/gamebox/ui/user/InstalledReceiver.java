/*
 * Broadcast receiver tied to a MyInstalledFragment. Every broadcast it gets makes it refresh the
 * fragment's installed-list adapter, passing RxJava's no-op action as the refresh argument.
 */
package com.a3733.gamebox.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.internal.functions.Functions;

class InstalledReceiver extends BroadcastReceiver {
    final MyInstalledFragment fragment;

    InstalledReceiver(MyInstalledFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.installedAdapter.refresh(Functions.EMPTY_ACTION);
    }
}
