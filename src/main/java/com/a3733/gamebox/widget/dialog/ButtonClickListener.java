package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Button callback of {@link GetQQTipDialog}; runs after the dialog has been dismissed.
 */
public interface ButtonClickListener {
    void onButtonClick(View v);
}
