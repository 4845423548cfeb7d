package com.a3733.gamebox.adapter;

import android.widget.CompoundButton;

/**
 * Check box of an installed app: records the row as checked or not and, when that changes,
 * reports the checked packages again.
 */
class CheckChangedListener implements CompoundButton.OnCheckedChangeListener {
    final InstalledAdapter adapter;
    final int position;

    CheckChangedListener(InstalledAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean wasChecked = adapter.checkStateMap.containsKey(position);
        if (wasChecked == isChecked) {
            return;
        }
        if (isChecked) {
            adapter.checkStateMap.put(position, true);
        } else {
            adapter.checkStateMap.remove(position);
        }
        adapter.collectSelectedPackages();
    }
}
