package com.a3733.gamebox.widget;

/**
 * Another name for {@link OnSizeSelectedListener}.
 */
public interface OnSizeFilterListener extends OnSizeSelectedListener {
}
