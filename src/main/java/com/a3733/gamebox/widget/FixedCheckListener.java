package com.a3733.gamebox.widget;

import android.widget.CompoundButton;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * The fixed ("all") button of a {@link GameCateLayout}: when the user checks it, the scrolling
 * row is cleared and the fixed category is reported.
 */
class FixedCheckListener implements CompoundButton.OnCheckedChangeListener {

    final GameCateLayout layout;

    FixedCheckListener(GameCateLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Programmatic checks (check(), checkName(), the row clearing) are not user choices.
        if (!isChecked || !buttonView.isPressed()) {
            return;
        }
        layout.radioGroup.clearCheck();
        if (layout.cateListener != null && buttonView.getTag() instanceof BeanIdTitle) {
            layout.cateListener.onCateSelected((BeanIdTitle) buttonView.getTag());
        }
    }
}
