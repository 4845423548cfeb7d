/*
 * Completion action given to InstalledAdapter.refresh; when it runs it calls the fragment's
 * recyclerView.onOk with the shared empty-tip string.
 */
package com.a3733.gamebox.ui.manage;

import com.a3733.gamebox.R;

import io.reactivex.functions.Action;

class RefreshAction implements Action {
    final InstalledFragment fragment;

    RefreshAction(InstalledFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.recyclerView.onOk(false, fragment.getString(R.string.empty_tip));
    }
}
