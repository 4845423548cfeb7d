package com.a3733.gamebox.util;

/**
 * Result of a comment's long-press menu: type is the menu item (0 copy, 1 delete), option the
 * outcome (for delete, 1 removed, 0 not removed).
 */
public interface OnCommentMenuListener {

    void onMenuItemClick(int type, int option);
}
