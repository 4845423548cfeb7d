package com.a3733.gamebox.widget;

/**
 * Name kept for {@link InputChangeListener}: told whether an {@link InputLayout} holds text.
 */
public interface InputChangedListener extends InputChangeListener {
}
