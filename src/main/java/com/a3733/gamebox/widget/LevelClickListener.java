/*
 * Click listener constructed with a LevelView, which it keeps in its view field.
 */
package com.a3733.gamebox.widget;

import android.view.View;

class LevelClickListener implements View.OnClickListener {
    final LevelView view;

    LevelClickListener(LevelView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
    }
}
