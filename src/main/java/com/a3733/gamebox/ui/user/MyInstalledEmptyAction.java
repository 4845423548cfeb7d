/*
 * RxJava Action that, when run, reports the MyInstalledFragment's list as loaded, with a false
 * flag and the app's str_empty text.
 */
package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.R;

import io.reactivex.functions.Action;

class MyInstalledEmptyAction implements Action {
    final MyInstalledFragment fragment;

    MyInstalledEmptyAction(MyInstalledFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.recyclerView.onOk(false, fragment.getString(R.string.str_empty));
    }
}
