/*
 * Single-method callback signalling that some action happened, with no payload.
 */
package com.a3733.gamebox.widget;

public interface ActionCallback {

    void onAction();

}
