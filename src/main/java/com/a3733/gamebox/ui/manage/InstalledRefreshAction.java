/*
 * Completion action that reports the installed fragment's load as finished by calling the recycler
 * view's onOk with false and the localized empty-list text.
 */
package com.a3733.gamebox.ui.manage;

import io.reactivex.functions.Action;

import com.a3733.gamebox.R;

class InstalledRefreshAction implements Action {

    final InstalledFragment fragment;

    InstalledRefreshAction(InstalledFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.recyclerView.onOk(false, fragment.getString(R.string.str_empty));
    }
}
