/*
 * Receives the wheel item selected when SelectServerPanel's confirm button is clicked.
 */
package com.a3733.gamebox.widget.dialog;

public interface ServerSelectCallback {
    void onSelect(String name);
}
