package com.a3733.gamebox.widget;

/**
 * Receives the list's selection: a button tag, or null on touch.
 */
public interface XiaoHaoTradeListCallback {
    void onSelect(String grade);
}
