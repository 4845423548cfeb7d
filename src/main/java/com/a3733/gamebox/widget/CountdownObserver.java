package com.a3733.gamebox.widget;

import io.reactivex.functions.Consumer;

/**
 * Shows the countdown on the code button: disabled with the seconds left while counting, back to
 * the idle text and enabled at 0.
 */
class CountdownObserver implements Consumer<Long> {

    final GetCodeButton button;

    CountdownObserver(GetCodeButton button) {
        this.button = button;
    }

    @Override
    public void accept(Long secondsLeft) {
        if (secondsLeft > 0) {
            button.setEnabled(false);
            button.setText(secondsLeft + "s后重发");
        } else {
            button.setEnabled(true);
            button.setText(button.defaultText);
        }
    }
}
