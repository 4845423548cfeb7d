package com.a3733.gamebox.widget;

/**
 * Receives the platform chooser's selection: an empty string on click, null on touch.
 */
public interface XiaoHaoTradePlatformCallback {
    void onSelect(String platformType);
}
