package com.a3733.gamebox.helper;

/**
 * Posted on the app EventBus whenever the signed-in user is saved or removed; subscribers reload
 * the user from UserManager.
 */
public class UserChangedEvent {
}
