// Stand-in for XPopup com.lxj.xpopup.interfaces.SimpleCallback (li-xiaojun XPopup 2.x, served only
// by JitPack): hooks a popup calls as it shows (c) and after it is dismissed (h).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {

    /** The popup has been shown. */
    public void c(BasePopupView popupView) {
    }

    /** The popup has been dismissed. */
    public void h(BasePopupView popupView) {
    }
}
