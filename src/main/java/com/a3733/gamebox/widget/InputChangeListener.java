/*
 * Callback told whether some input is non-empty after it changes.
 */
package com.a3733.gamebox.widget;

public interface InputChangeListener {

    void onInputChanged(boolean notEmpty);

}
