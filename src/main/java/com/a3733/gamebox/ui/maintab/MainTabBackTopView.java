package com.a3733.gamebox.ui.maintab;

/**
 * A page of a main tab that can scroll its content back to the top when the tab is tapped again.
 */
public interface MainTabBackTopView {

    void backToTop();
}
