package com.a3733.gamebox.ui.index;

/**
 * A topic's title picture moving into the header ("top_bg") of TabZhuantiGameActivity.
 */
public class TitlePicInfo extends SharedElementInfo {

    public TitlePicInfo(String titlePic) {
        super("top_bg", titlePic);
    }
}
