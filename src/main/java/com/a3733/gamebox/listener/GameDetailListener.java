package com.a3733.gamebox.listener;

/**
 * Lets parts of the game detail screen report that the game's favourite state changed.
 */
public interface GameDetailListener {

    void onFavoriteChanged(boolean favorite);
}
