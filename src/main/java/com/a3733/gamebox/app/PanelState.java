package com.a3733.gamebox.app;

/**
 * Where a collapsing app bar stands: fully open, fully collapsed, or in between.
 */
public enum PanelState {
    EXPANDED,
    COLLAPSED,
    INTERMEDIATE
}
