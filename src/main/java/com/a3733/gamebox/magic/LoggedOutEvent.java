package com.a3733.gamebox.magic;

/**
 * Posted on the greenrobot EventBus after the local user has been removed.
 */
public class LoggedOutEvent {
}
