/*
 * Click listener made for a MissionActivity binding. ButterKnife's debouncing base drops rapid
 * repeated clicks, and each click it accepts is passed to the activity's onClick with the clicked
 * view.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MissionClickListener extends DebouncingOnClickListener {
    final MissionActivity_ViewBinding binding;
    final MissionActivity activity;

    MissionClickListener(MissionActivity_ViewBinding binding, MissionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
