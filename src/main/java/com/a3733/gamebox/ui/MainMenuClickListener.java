/*
 * Shows the main action panel anchored to the menu icon. The panel is created on the first click
 * and kept in the activity field, so later clicks reuse the same panel.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.widget.dialog.MainActionPanel;

class MainMenuClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainMenuClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        if (mainActivity.actionPanel == null) {
            mainActivity.actionPanel = new MainActionPanel(mainActivity.context);
        }
        mainActivity.actionPanel.show(mainActivity.ivMenu);
    }
}
