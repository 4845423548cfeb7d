/*
 * Refresh hook that RemindCountDownTimer calls on every tick and once at finish.
 */
package com.a3733.gamebox.widget;

public interface RemindCallback {

    void onRefresh();

}
