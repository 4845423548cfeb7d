/*
 * Callback with separate hooks for a confirmed outcome and a cancelled one.
 */
package com.a3733.gamebox.widget;

public interface ConfirmCallback {

    void onConfirm();

    void onCancel();

}
