package com.a3733.gamebox.ui.game;

/**
 * Base of the events GameDetailActivity listens for while it is resumed.
 */
public abstract class GameDetailEvent {
}
