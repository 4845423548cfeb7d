package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound click of the transfer form; its OnClick tells the buttons apart by id.
 */
class HelpClickListener extends DebouncingOnClickListener {

    final ZhuanyouSubmitActivity_ViewBinding binding;
    final ZhuanyouSubmitActivity activity;

    HelpClickListener(ZhuanyouSubmitActivity_ViewBinding binding, ZhuanyouSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
