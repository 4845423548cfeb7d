/*
 * Click handler for LayoutNewGameHeader that forwards to the header's onBackPressedListener, and
 * does nothing while none is set.
 */
package com.a3733.gamebox.widget;

import android.view.View;

class HeaderActionClickListener implements View.OnClickListener {
    final LayoutNewGameHeader header;

    HeaderActionClickListener(LayoutNewGameHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        if (header.onBackPressedListener != null) {
            header.onBackPressedListener.onAction();
        }
    }
}
