package com.a3733.gamebox.widget;

/**
 * Receives the chooser's selection: an empty string on click, null on touch.
 */
public interface XiaoHaoTradeChooseCallback {

    void onSelect(String type);

}
