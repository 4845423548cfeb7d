package com.a3733.gamebox.widget;

/**
 * Long press on the float icon: delivers it as a long click to the icon's listener.
 */
class LongPressTask implements Runnable {

    final FloatIconService icon;

    LongPressTask(FloatIconService icon) {
        this.icon = icon;
    }

    @Override
    public void run() {
        icon.performLongClick();
    }
}
