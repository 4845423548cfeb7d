package com.a3733.gamebox.ui.game;

import java.io.Serializable;

/**
 * Intent extra for a shared-element launch of GameDetailActivity: the transition name and, for
 * the top background, the image URL to show while the transition runs.
 */
class SharedElementExtra implements Serializable {

    final String name;
    final String url;

    SharedElementExtra(String name) {
        this(name, null);
    }

    SharedElementExtra(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
