package com.a3733.gamebox.ui;

/**
 * Base of the events MainActivity listens for on the EventBus. MainActivity subscribes to this
 * type, so each event addressed to the main screen extends it (see PendingGame).
 */
public abstract class MainBusEvent {
}
