package com.a3733.gamebox.ui.index;

/**
 * A topic picture moving into the header ("top_bg") of TabZhuantiGameActivity.
 */
public class SharedImage extends SharedElementInfo {

    public SharedImage(String imageUrl) {
        super("top_bg", imageUrl);
    }
}
