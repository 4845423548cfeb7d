package com.a3733.gamebox.widget;

/**
 * Called once per countdown tick (every second) while a countdown runs.
 */
public interface OnCountdownTickListener {
    void onTick();
}
