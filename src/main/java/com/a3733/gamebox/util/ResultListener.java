package com.a3733.gamebox.util;

/**
 * Told when a link inside text handled by ClickableSpanUtil is tapped; goWhere is the link target.
 */
public interface ResultListener {

    void openSvipPage(String goWhere);
}
